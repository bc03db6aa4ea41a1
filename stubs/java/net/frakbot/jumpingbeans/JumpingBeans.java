// Replaces net.frakbot.jumpingbeans.JumpingBeans (not on Maven Central): appends three dots to a TextView that are
// shown one after another in a loop until stopJumping() puts the text back.
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class JumpingBeans {
  private static final String DOTS = "...";
  private final TextView textView;
  private final CharSequence text;
  private final ValueAnimator animator;

  private JumpingBeans(TextView textView) {
    this.textView = textView;
    this.text = textView.getText();
    animator = ValueAnimator.ofInt(0, DOTS.length() + 1);
    animator.setDuration(1300);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(a -> {
      int shown = Math.min((Integer) a.getAnimatedValue(), DOTS.length());
      textView.setText(text + DOTS.substring(0, shown));
    });
    textView.setText(text + DOTS);
    animator.start();
  }

  public static Builder with(TextView textView) {
    return new Builder(textView);
  }

  public void stopJumping() {
    animator.cancel();
    textView.setText(text);
  }

  public static final class Builder {
    private final TextView textView;

    private Builder(TextView textView) {
      this.textView = textView;
    }

    public Builder appendJumpingDots() {
      return this;
    }

    public JumpingBeans build() {
      return new JumpingBeans(textView);
    }
  }
}
