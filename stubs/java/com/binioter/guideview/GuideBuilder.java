// Replaces com.binioter.guideview.GuideBuilder of GuideView (JitPack only, not on Maven Central).
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects the target, overlay settings and components of one guide. */
public class GuideBuilder {
    View target;
    int alpha = 150;
    boolean autoDismiss = true;
    int corner;
    int padding;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        target = view;
        return this;
    }

    /**
     * Any value is stored here, whereas the library throws when alpha falls outside 0 to 255.
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
