// Replaces net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator of MagicIndicator 1.x
// (JitPack only, not on Maven Central): a row of titles from its adapter with the indicator under them; it builds
// them again whenever the adapter is notified.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private boolean enablePivotScroll;
  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private IPagerIndicator indicator;
  private final List<PositionData> positions = new ArrayList<>();
  private int currentIndex;
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      init();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) {
      return;
    }
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    init();
  }

  public boolean isAdjustMode() {
    return adjustMode;
  }

  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public boolean isEnablePivotScroll() {
    return enablePivotScroll;
  }

  public void setEnablePivotScroll(boolean enablePivotScroll) {
    this.enablePivotScroll = enablePivotScroll;
  }

  private void init() {
    removeAllViews();
    scrollView = null;
    indicator = null;
    titleContainer = new LinearLayout(getContext());
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    FrameLayout box = new FrameLayout(getContext());
    if (adjustMode) {
      addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    } else {
      scrollView = new HorizontalScrollView(getContext());
      scrollView.setHorizontalScrollBarEnabled(false);
      scrollView.addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
      addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (adapter == null) {
      return;
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator instanceof View) {
      box.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    box.addView(titleContainer, new LayoutParams(
        adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      if (title instanceof View) {
        LinearLayout.LayoutParams lp = adjustMode
            ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleContainer.addView((View) title, lp);
      }
    }
    if (currentIndex >= count) {
      currentIndex = Math.max(0, count - 1);
    }
    select(currentIndex);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    positions.clear();
    if (titleContainer == null) {
      return;
    }
    for (int i = 0; i < titleContainer.getChildCount(); i++) {
      View v = titleContainer.getChildAt(i);
      PositionData data = new PositionData();
      data.mLeft = v.getLeft();
      data.mTop = v.getTop();
      data.mRight = v.getRight();
      data.mBottom = v.getBottom();
      // Content width here is the measured text of a TextView, else the whole title width; the
      // library reads content edges only from titles that report their own content bounds and
      // otherwise uses the title's own edges.
      int contentWidth = v instanceof TextView
          ? (int) ((TextView) v).getPaint().measureText(((TextView) v).getText().toString())
          : v.getWidth();
      data.mContentLeft = data.horizontalCenter() - contentWidth / 2;
      data.mContentRight = data.mContentLeft + contentWidth;
      positions.add(data);
    }
    if (indicator != null) {
      indicator.onPositionDataProvide(positions);
      indicator.onPageScrolled(currentIndex, 0f, 0);
    }
  }

  private void select(int index) {
    currentIndex = index;
    int count = titleContainer.getChildCount();
    for (int i = 0; i < count; i++) {
      View v = titleContainer.getChildAt(i);
      if (v instanceof IPagerTitleView) {
        if (i == index) {
          ((IPagerTitleView) v).onSelected(i, count);
        } else {
          ((IPagerTitleView) v).onDeselected(i, count);
        }
      }
    }
    if (scrollView != null && enablePivotScroll && index < count) {
      View v = titleContainer.getChildAt(index);
      scrollView.smoothScrollTo(v.getLeft() - (scrollView.getWidth() - v.getWidth()) / 2, 0);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (indicator != null) {
      indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
    int count = titleContainer == null ? 0 : titleContainer.getChildCount();
    // Only the title at position leaves and the next one enters, with leftToRight always true and
    // nothing at offset zero; the library tracks the scroll direction and reports leaving and
    // entering titles for either direction.
    if (position + 1 < count && positionOffset > 0f) {
      View leaving = titleContainer.getChildAt(position);
      View entering = titleContainer.getChildAt(position + 1);
      if (leaving instanceof IPagerTitleView) {
        ((IPagerTitleView) leaving).onLeave(position, count, positionOffset, true);
      }
      if (entering instanceof IPagerTitleView) {
        ((IPagerTitleView) entering).onEnter(position + 1, count, positionOffset, true);
      }
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (titleContainer != null) {
      select(position);
    }
    if (indicator != null) {
      indicator.onPageScrolled(position, 0f, 0);
    }
  }

  /**
   * Scroll state changes are dropped here, unlike the library's CommonNavigator, which passes them
   * on to its indicator.
   */
  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onAttachToMagicIndicator() {
    init();
  }

  @Override
  public void onDetachFromMagicIndicator() {
  }
}
