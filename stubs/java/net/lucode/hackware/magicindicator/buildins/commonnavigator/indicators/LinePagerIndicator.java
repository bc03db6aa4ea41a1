// Replaces net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator of
// MagicIndicator 1.x (JitPack only, not on Maven Central): a rounded line under the current title that follows the
// page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
  public static final int MODE_MATCH_EDGE = 0;
  public static final int MODE_WRAP_CONTENT = 1;
  public static final int MODE_EXACTLY = 2;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();
  private final ArgbEvaluator evaluator = new ArgbEvaluator();
  private int mode = MODE_MATCH_EDGE;
  private float lineHeight;
  private float lineWidth;
  private float roundRadius;
  private float yOffset;
  private List<Integer> colors = new ArrayList<>();
  private List<PositionData> positions = new ArrayList<>();

  public LinePagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    lineHeight = UIUtil.dip2px(context, 3);
    lineWidth = UIUtil.dip2px(context, 10);
  }

  /** The line is drawn under the titles it shares its box with: it asks for no height of its own. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
        MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0);
  }

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positions = dataList;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positions.isEmpty()) {
      return;
    }
    PositionData current = positions.get(Math.min(position, positions.size() - 1));
    // Past the last title both positions clamp to the last one, so the line stops there; the
    // library instead extrapolates a title one title width further along.
    PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
    if (!colors.isEmpty()) {
      int from = colors.get(Math.abs(position) % colors.size());
      int to = colors.get(Math.abs(position + 1) % colors.size());
      paint.setColor((Integer) evaluator.evaluate(positionOffset, from, to));
    }
    // Both edges move linearly with positionOffset here; the library runs the start and end edges
    // through separate settable interpolators, which default to linear.
    lineRect.left = left(current) + (left(next) - left(current)) * positionOffset;
    lineRect.right = right(current) + (right(next) - right(current)) * positionOffset;
    lineRect.top = getHeight() - lineHeight - yOffset;
    lineRect.bottom = getHeight() - yOffset;
    invalidate();
  }

  private float left(PositionData data) {
    if (mode == MODE_EXACTLY) {
      return data.horizontalCenter() - lineWidth / 2;
    }
    return mode == MODE_WRAP_CONTENT ? data.mContentLeft : data.mLeft;
  }

  private float right(PositionData data) {
    if (mode == MODE_EXACTLY) {
      return data.horizontalCenter() + lineWidth / 2;
    }
    return mode == MODE_WRAP_CONTENT ? data.mContentRight : data.mRight;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public float getYOffset() {
    return yOffset;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }

  public void setColors(Integer... colors) {
    this.colors = Arrays.asList(colors);
  }
}
