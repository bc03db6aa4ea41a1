/*
 * Shows task rewards and game rewards on two tabs, and can be reached through the route path in
 * its annotation. initView builds the tab titles and two fragments, each given a "status"
 * argument, and hands both lists to a TitlePagerAdapter. It then links the TabLayout to the
 * ViewPager and opens the tab requested by the launching intent.
 */
package com.telsano.xian_job.activity.use;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseBackActivity;
import com.telsano.xian_job.fragment.GameAwardFragment;
import com.telsano.xian_job.fragment.SingleTaskRewardFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.TitlePagerAdapter;
import app.presenter.EmptyPresenter;

@Route(path = "/HomePage/singleTaskRewardFragment")
public class MakeMoneyAwardActivity extends BaseBackActivity<Object, EmptyPresenter> {

    @BindView(R.id.tabPage)
    public TabLayout tabPage;
    @BindView(R.id.vp)
    public ViewPager vp;

    public List<String> titles;
    public TitlePagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;

    /**
     * Initial tab, 0 for task rewards and 1 for game rewards, read from the "TabIndexPage" extra.
     */
    public int tabIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_award;
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.colorPrimaryDark);
        setTitleText("赚钱奖励");

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("TabIndexPage")) {
            tabIndex = intent.getIntExtra("TabIndexPage", 0);
        }

        // Titles are matched to fragments by position, so their order must follow the order in
        // which initFragments adds the fragments.
        titles = new ArrayList<>();
        titles.add("任务奖励");
        titles.add("游戏奖励");

        // Must run before the adapter is created, because the adapter receives the fragments list.
        initFragments();

        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(pagerAdapter);

        tabPage.setTabGravity(TabLayout.GRAVITY_FILL);
        tabPage.setTabMode(TabLayout.MODE_FIXED);
        tabPage.setTabIndicatorFullWidth(false);
        // Once linked to the pager, the tabs take their titles from the adapter.
        tabPage.setupWithViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Done last so the linked tabs follow the selection. ViewPager clamps an index outside
        // 0..1 to the nearest page.
        vp.setCurrentItem(tabIndex);
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    /**
     * Builds the task-reward fragment with status 3 and the game-reward fragment with status 4, in
     * the order the titles expect.
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        Fragment singleTaskRewardFragment = new SingleTaskRewardFragment();
        Bundle args1 = new Bundle();
        // 1--推广奖励
        // 2--裂变奖励
        // 3--任务奖励
        // 4--游戏奖励
        args1.putInt("status", 3);
        singleTaskRewardFragment.setArguments(args1);

        Fragment gameRewardFragment = new GameAwardFragment();
        Bundle args2 = new Bundle();
        args2.putInt("status", 4);
        gameRewardFragment.setArguments(args2);

        fragments.add(singleTaskRewardFragment);
        fragments.add(gameRewardFragment);
    }
}
