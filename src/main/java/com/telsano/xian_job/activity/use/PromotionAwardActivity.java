/*
 * Shows promotion rewards and fission rewards on two tabs. initView builds the titles and two
 * fragments, each given a "status" argument, and hands both lists to a TitlePagerAdapter. It then
 * links the TabLayout to the ViewPager and opens the tab asked for by the launching intent.
 */
package com.telsano.xian_job.activity.use;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseBackActivity;
import com.telsano.xian_job.fragment.FissionAwardFragment;
import com.telsano.xian_job.fragment.PromotionAwardFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.TitlePagerAdapter;
import app.presenter.EmptyPresenter;

public class PromotionAwardActivity extends BaseBackActivity<Object, EmptyPresenter> {

    @BindView(R.id.tabPage)
    public TabLayout tabPage;
    @BindView(R.id.vp)
    public ViewPager vp;

    public List<String> titles;
    public TitlePagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;

    /**
     * Initial tab, 0 for promotion rewards and 1 for fission rewards, read from the "TabIndexPage"
     * extra.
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
        setTitleText("推广奖励");

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("TabIndexPage")) {
            tabIndex = intent.getIntExtra("TabIndexPage", 0);
        }

        // Titles pair with fragments by position, so this order must match the order in which
        // initFragments adds them.
        titles = new ArrayList<>();
        titles.add("推广奖励");
        titles.add("裂变奖励");

        // Runs before the adapter is built, because the adapter takes the fragments list.
        initFragments();

        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(pagerAdapter);

        tabPage.setTabGravity(TabLayout.GRAVITY_FILL);
        tabPage.setTabMode(TabLayout.MODE_FIXED);
        tabPage.setTabIndicatorFullWidth(false);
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

        // Selected after the tabs are linked so that they reflect it. ViewPager clamps an index
        // outside 0..1 to the nearest page.
        vp.setCurrentItem(tabIndex);
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    /**
     * Creates the promotion fragment with status 1 and the fission fragment with status 2, and
     * adds them in the same order as the titles.
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        Fragment tutiguangyouhuiquanFragment = new PromotionAwardFragment();
        Bundle args1 = new Bundle();
        // 1--推广奖励
        // 2--裂变奖励
        // 3--任务奖励
        // 4--游戏奖励
        args1.putInt("status", 1);
        tutiguangyouhuiquanFragment.setArguments(args1);

        Fragment kejianyouhuiquanFragment = new FissionAwardFragment();
        Bundle args2 = new Bundle();
        args2.putInt("status", 2);
        kejianyouhuiquanFragment.setArguments(args2);

        fragments.add(tutiguangyouhuiquanFragment);
        fragments.add(kejianyouhuiquanFragment);
    }


}
