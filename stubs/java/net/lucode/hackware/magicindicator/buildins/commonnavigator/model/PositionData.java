// Replaces net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData of MagicIndicator 1.x
// (JitPack only, not on Maven Central): where a title and its text sit in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
  public int mLeft;
  public int mTop;
  public int mRight;
  public int mBottom;
  public int mContentLeft;
  public int mContentRight;

  public int horizontalCenter() {
    return mLeft + (mRight - mLeft) / 2;
  }
}
