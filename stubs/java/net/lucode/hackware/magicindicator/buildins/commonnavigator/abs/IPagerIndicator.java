// Replaces net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator of MagicIndicator 1.x
// (JitPack only, not on Maven Central): the mark under the titles of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPositionDataProvide(List<PositionData> dataList);
}
