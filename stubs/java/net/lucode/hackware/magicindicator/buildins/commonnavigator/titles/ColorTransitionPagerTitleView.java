// Replaces net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView of
// MagicIndicator 1.x (JitPack only, not on Maven Central): a title whose colour moves between its normal and
// selected colours as the page is scrolled.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
  private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
  private int normalColor;
  private int selectedColor;

  public ColorTransitionPagerTitleView(Context context) {
    super(context, null);
    setGravity(Gravity.CENTER);
    int padding = UIUtil.dip2px(context, 10);
    setPadding(padding, 0, padding, 0);
    setSingleLine();
  }

  public int getNormalColor() {
    return normalColor;
  }

  public void setNormalColor(int normalColor) {
    this.normalColor = normalColor;
  }

  public int getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(int selectedColor) {
    this.selectedColor = selectedColor;
  }

  @Override
  public void onSelected(int index, int totalCount) {
    // Here the selected colour is set at once; the library's ColorTransitionPagerTitleView leaves
    // onSelected and onDeselected empty and changes colour only through onEnter and onLeave.
    setTextColor(selectedColor);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTextColor(normalColor);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
  }
}
