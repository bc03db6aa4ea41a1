// Replaces net.frakbot.jumpingbeans.JumpingBeans (not on Maven Central): appends three dots, marked with its own span,
// to a TextView's text and shows them one after another in a loop; stopJumping() takes the marked dots off the view's
// current text, so text the app has set since then stays.
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

public final class JumpingBeans {
  private static final String DOTS = "...";
  private final TextView textView;
  private final Object dots = new Object();
  private final ValueAnimator animator;

  private JumpingBeans(TextView textView) {
    this.textView = textView;
    animator = ValueAnimator.ofInt(0, DOTS.length() + 1);
    animator.setDuration(1300);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(a -> {
      SpannableStringBuilder text = withoutDots();
      if (text != null) {
        showDots(text, Math.min((Integer) a.getAnimatedValue(), DOTS.length()));
      }
    });
    showDots(new SpannableStringBuilder(textView.getText()), DOTS.length());
    animator.start();
  }

  /** The view's current text without this instance's dots, or null when the app has set other text since. */
  private SpannableStringBuilder withoutDots() {
    SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
    int start = text.getSpanStart(dots);
    return start < 0 ? null : text.delete(start, text.getSpanEnd(dots));
  }

  private void showDots(SpannableStringBuilder text, int shown) {
    int start = text.length();
    text.append(DOTS, 0, shown).setSpan(dots, start, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    textView.setText(text);
  }

  public static Builder with(TextView textView) {
    return new Builder(textView);
  }

  public void stopJumping() {
    animator.cancel();
    SpannableStringBuilder text = withoutDots();
    if (text != null) {
      text.removeSpan(dots);
      textView.setText(text);
    }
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
