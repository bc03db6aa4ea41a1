/*
 * Produces in-between layout params for a margin animation: each call copies the start params and
 * moves all four margins the given fraction of the way from the start margins toward the end
 * margins, then returns that copy.
 */
package app.anim;

import android.animation.TypeEvaluator;
import android.widget.RelativeLayout.LayoutParams;

import animutils.LayoutParamsCopier;

/**
 * <p> 在两个RelativeLayout.LayoutParams的外边距之间插值生成动画 </p>
 */
public class LayoutParamsEvaluator implements TypeEvaluator<LayoutParams> {

    @Override
    public LayoutParams evaluate(float fraction, LayoutParams startValue,
                                  LayoutParams endValue) {
    	LayoutParams params = LayoutParamsCopier.copy(startValue);

        int startLeftMargin = startValue.leftMargin;
        int endLeftMargin = endValue.leftMargin;

        int startRightMargin = startValue.rightMargin;
        int endRightMargin = endValue.rightMargin;

        int startTopMargin = startValue.topMargin;
        int endTopMargin = endValue.topMargin;

        int startBottomMargin = startValue.bottomMargin;
        int endBottomMargin = endValue.bottomMargin;

        // The new margin is the copy's margin plus fraction times the margin change, and the int
        // cast truncates toward zero. For a copy holding 10, an end of 50 and fraction 0.25, that
        // is 10 + 40 × 0.25 = 20.
        params.leftMargin = (int) (params.leftMargin + (endLeftMargin - startLeftMargin) * fraction);

        params.rightMargin = (int) (params.rightMargin + (endRightMargin - startRightMargin) * fraction);

        params.topMargin = (int) (params.topMargin + (endTopMargin - startTopMargin) * fraction);

        params.bottomMargin = (int) (params.bottomMargin + (endBottomMargin - startBottomMargin) * fraction);

        return params;
    }

}
