/*
 * Checks that running one animator twice on a view starts its listener exactly twice.
 */
package animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.nineoldandroids.animation.Animator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The listener hears each run of an animator once, however often the animator is run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewAnimatorTest {

    @Test
    public void eachAnimateStartsTheListenerOnce() {
        // An array holds the count so the anonymous listener can change it.
        int[] starts = {0};
        // animateProperties does nothing, so only the start and listener path of animate is
        // exercised.
        ViewAnimator animator = new ViewAnimator() {
            @Override
            public void animateProperties(View target) {
            }
        };
        // The listener is set straight on the field; only onAnimationStart counts anything.
        animator.listener = new ViewAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts[0]++;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        // Robolectric supplies the context, so a real View can be built without a device.
        View view = new View(ApplicationProvider.getApplicationContext());

        animator.animate(view);
        animator.animate(view);

        // Two animate calls give exactly 2, which rules out a listener from the first run firing
        // again during the second.
        assertEquals(2, starts[0]);
    }
}
