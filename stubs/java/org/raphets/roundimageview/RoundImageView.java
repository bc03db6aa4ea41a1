// Replaces org.raphets.roundimageview.RoundImageView (JCenter only, not on Maven Central): an image view drawn with
// rounded corners (the library's default 10dp round type).
package org.raphets.roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
  private final Path clip = new Path();
  private final RectF bounds = new RectF();
  public static final int TYPE_CIRCLE = 0;
  public static final int TYPE_ROUND = 1;
  private float cornerRadius;
  private int type = TYPE_ROUND;

  public RoundImageView(Context context) {
    this(context, null);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The attrs go only to the image view, so a layout's type or corner radius settings are
    // ignored here and only the setters change them, unlike the library, which reads them from
    // XML.
    cornerRadius = 10 * context.getResources().getDisplayMetrics().density;
  }

  public RoundImageView setType(int type) {
    this.type = type;
    invalidate();
    return this;
  }

  /** Corner radius in dp. */
  public RoundImageView setCornerRadius(int dp) {
    cornerRadius = dp * getResources().getDisplayMetrics().density;
    invalidate();
    return this;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    bounds.set(0, 0, getWidth(), getHeight());
    clip.reset();
    float r = type == TYPE_CIRCLE ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
    clip.addRoundRect(bounds, r, r, Path.Direction.CW);
    canvas.save();
    canvas.clipPath(clip);
    super.onDraw(canvas);
    canvas.restore();
  }
}
