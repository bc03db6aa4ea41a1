package animation;

import android.view.View;
import android.view.animation.Interpolator;

import anim.Animator;
import anim.AnimatorGroup;

import viewhelper.ViewPropertyHelper;

public abstract class ViewAnimator {
    public AnimatorGroup animator;
    public long duration = 500;
    public long startDelay;
    public Interpolator interpolator;
    public AnimatorListener listener;

    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }

    public ViewAnimator setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator() {
        animator = new AnimatorGroup();
    }

    public void animate(View target) {
        startAnimation(target);
    }

    public abstract void animateProperties(View target);

    // Restores alpha, scale, translation and rotation to their defaults.
    public static void resetView(View view) {
        ViewPropertyHelper.setAlpha(view, 1f);
        ViewPropertyHelper.setScaleX(view, 1f);
        ViewPropertyHelper.setScaleY(view, 1f);
        ViewPropertyHelper.setTranslationX(view, 0);
        ViewPropertyHelper.setTranslationY(view, 0);
        ViewPropertyHelper.setRotation(view, 0);
        ViewPropertyHelper.setRotationY(view, 0);
        ViewPropertyHelper.setRotationX(view, 0);
    }

    public void startAnimation(View view) {

        resetView(view);
        animateProperties(view);

        animator.setDuration(duration);

        if (interpolator != null) {
            animator.setInterpolator(this.interpolator);
        }

        if (startDelay > 0) {
            animator.setStartDelay(startDelay);
        }

        if (listener != null) {
            animator.addListener(new Animator.Listener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    getListener(ViewAnimator.this).onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    getListener(ViewAnimator.this).onAnimationEnd(animation);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    getListener(ViewAnimator.this).onAnimationCancel(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    getListener(ViewAnimator.this).onAnimationRepeat(animation);
                }
            });
        }
        animator.start();
    }

    private static AnimatorListener getListener(ViewAnimator builder) {
        return builder.listener;
    }
}
