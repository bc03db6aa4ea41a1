// Replaces net.lucode.hackware.magicindicator.abs.IPagerNavigator of MagicIndicator 1.x (JitPack only, not on Maven
// Central): what a MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);

  void onAttachToMagicIndicator();

  void onDetachFromMagicIndicator();
}
