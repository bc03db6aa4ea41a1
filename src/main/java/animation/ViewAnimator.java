/*
 * Runs one-shot view animations on a nineoldandroids AnimatorSet. A subclass fills the shared set
 * in animateProperties. startAnimation first resets the view's transform, then lets the subclass
 * add animators, applies duration, optional interpolator and delay, swaps in one listener bridge
 * and starts. Because the set is built once in the constructor and reused, every call reconfigures
 * that same set.
 */
package animation;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

public abstract class ViewAnimator {
    /**
     * Created once per instance and reused by every startAnimation call, so settings applied there
     * carry over between runs.
     */
    public AnimatorSet animator;
    /**
     * Milliseconds, pushed to the set on each start; the default is half a second.
     */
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
        animator = new AnimatorSet();
    }

    public void animate(View target) {
        startAnimation(target);
    }

    public abstract void animateProperties(View target);

    // Restores alpha, scale, translation and rotation to their defaults.
    public static void resetView(View view) {
        ViewHelper.setAlpha(view, 1f);
        ViewHelper.setScaleX(view, 1f);
        ViewHelper.setScaleY(view, 1f);
        ViewHelper.setTranslationX(view, 0);
        ViewHelper.setTranslationY(view, 0);
        ViewHelper.setRotation(view, 0);
        ViewHelper.setRotationY(view, 0);
        ViewHelper.setRotationX(view, 0);
    }

    public void startAnimation(View view) {

        resetView(view);
        animateProperties(view);

        animator.setDuration(duration);

        if (interpolator != null) {
            animator.setInterpolator(this.interpolator);
        }

        // Only positive delays are pushed to the set.
        if (startDelay > 0) {
            animator.setStartDelay(startDelay);
        }

        // Clearing first stops bridges piling up across repeated starts of the same set; with no
        // listener the set runs without callbacks.
        animator.removeAllListeners();
        if (listener != null) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The listener field is read when each event fires, not when the bridge was
                    // attached, so replacing it mid-animation redirects later events.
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
