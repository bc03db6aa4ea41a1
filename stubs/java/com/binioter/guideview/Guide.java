// Replaces com.binioter.guideview.Guide of GuideView (JitPack only, not on Maven Central): a dimmed
// full-screen overlay holding the components; with auto-dismiss a tap on it closes it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout overlay;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void setShouldCheckLocInWindow(boolean check) {
    }

    /**
     * No cut-out is drawn around the target, and the components are stacked in a column, whereas
     * the library highlights the target view and places each component next to it.
     */
    public void show(Activity activity) {
        dismiss();
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            column.addView(component.getView(inflater));
        }
        overlay.addView(column);
        if (builder.autoDismiss) {
            overlay.setOnClickListener(v -> dismiss());
        } else {
            overlay.setClickable(true);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    public void clear() {
        dismiss();
    }
}
