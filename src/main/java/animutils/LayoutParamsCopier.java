package animutils;

import android.widget.RelativeLayout;

/**
 * Copies RelativeLayout.LayoutParams (size, margins and rules) so an animation can change the copy.
 */
public final class LayoutParamsCopier {

    private LayoutParamsCopier() {
    }

    public static RelativeLayout.LayoutParams copy(RelativeLayout.LayoutParams source) {
        return new RelativeLayout.LayoutParams(source);
    }
}
