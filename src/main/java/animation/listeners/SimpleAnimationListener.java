/*
 * Abstract Animation.AnimationListener with empty start and repeat callbacks, so a concrete
 * subclass has to supply only onAnimationEnd.
 */
package animation.listeners;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
  @Override
  public void onAnimationRepeat(Animation animation) {}
  
  @Override
  public void onAnimationStart(Animation animation) {}
}
