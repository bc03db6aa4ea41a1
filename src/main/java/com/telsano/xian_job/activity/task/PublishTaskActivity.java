/*
 * Shows the user's published tasks as four paged lists, one per task status, with a tab strip that
 * follows the pager. initView finds the views, builds one list fragment per title, hands both to a
 * pager adapter and binds a MagicIndicator navigator to the ViewPager. An EventBus event can
 * switch the visible page from elsewhere, and each resume asks the presenter to refresh its data.
 * The titles list and the fragments list are paired by index, so both must keep the same order and
 * size.
 */
package com.telsano.xian_job.activity.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseActivity;
import com.telsano.xian_job.model.bus.PublishSaveTaskBus;

import app.adapter3.TitlePagerAdapter;
import app.fragment.TaskListFragment;
import app.home.TaskAddClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.mvp.view.TaskManageView;
import app.presenter.PublishTaskPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTaskActivity extends BaseActivity<TaskManageView, PublishTaskPresenter> {

    public ImageView backIcon;
    public TextView titleText;
    public TextView rightText;
    public ViewPager viewPager;
    public TitlePagerAdapter pagerAdapter;
    public LinearLayout addTaskLayout;
    public List<String> titles;
    public MagicIndicator magicIndicator;
    public TaskAddClickListener taskAddClickListener;
    public ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_task;
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.f5);
        backIcon = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tvRight);
        ImageView nextIcon = findViewById(R.id.iv_next);
        viewPager = findViewById(R.id.vp);
        addTaskLayout = findViewById(R.id.llAddTask);
        magicIndicator = findViewById(R.id.magic_indicator);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener is built from the context held by BaseActivity and is attached to the
        // add-task layout further down.
        taskAddClickListener = new TaskAddClickListener(context);
        titleText.setText("发布管理");
        rightText.setVisibility(View.VISIBLE);
        // The order here sets the tab order and must line up with the fragment order from
        // createFragments.
        titles = new ArrayList<>();
        titles.add("已上架");
        titles.add("已暂停");
        titles.add("待审核");
        titles.add("已下架");
        // Must run before the adapter is built, because the adapter reads the fragments list that
        // this call fills.
        createFragments();
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        addTaskLayout.setOnClickListener(taskAddClickListener);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        magicIndicator.setBackgroundResource(R.drawable.shape_white_25);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null, so the navigator draws no tabs instead of
                // throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                float height = context.getResources().getDimension(R.dimen.dp_50);
                float dp1 = UIUtil.dip2px(context, 1.0);
                // The highlight fills the tab height less 1dp top and bottom, and a radius of half
                // that height rounds its ends fully. For example, if dp_50 resolved to 150px and
                // 1dp to 3px, the line would be 144px tall with a 72px radius.
                linePagerIndicator.setLineHeight(height - dp1 * 2);
                linePagerIndicator.setRoundRadius((height - dp1 * 2) / 2);
                // The 1dp Y offset matches the margin taken off the height, so the highlight sits
                // inside the strip rather than on its edge.
                linePagerIndicator.setYOffset(dp1);
                linePagerIndicator.setColors(Color.parseColor("#FFFAE5"));
                linePagerIndicator.setLineWidth(dp1 / titles.size());
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding syncs both ways: pager scrolls move the highlight and title colours, and tab
        // clicks change pages.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Builds four TaskListFragment instances whose "status" arguments are 1 to 4, so the status
     * equals the pager position plus one.
     */
    public final void createFragments() {
        fragments = new ArrayList<>();
        Fragment fragment1 = new TaskListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status", 1);
        fragment1.setArguments(bundle1);
        Fragment fragment2 = new TaskListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 2);
        fragment2.setArguments(bundle2);
        Fragment fragment3 = new TaskListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("status", 3);
        fragment3.setArguments(bundle3);
        Fragment fragment4 = new TaskListFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("status", 4);
        fragment4.setArguments(bundle4);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
    }

    @Override
    public PublishTaskPresenter createPresenter() {
        return new PublishTaskPresenter();
    }

    /**
     * Delivered on the main thread because it changes the ViewPager. ViewPager clamps an
     * out-of-range page index to the first or last page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(PublishSaveTaskBus event) {
        viewPager.setCurrentItem(event.getPagePos());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshData(getContext());
    }
}
