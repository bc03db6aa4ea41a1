// Replaces com.binioter.guideview.Component of GuideView (JitPack only, not on Maven Central).
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** A view shown on the guide overlay next to the highlighted target. */
public interface Component {
    View getView(LayoutInflater inflater);
}
