/*
 * Keeps function views in a SparseArray by int key and adds them as vertical children. All are
 * GONE except the one being shown. showFuncView and hideAllFuncView switch which view is visible
 * and notify every registered OnFuncKeyBoardListener. toggleFuncView pairs those with hiding or
 * showing the soft keyboard. currentFuncKey holds the shown key, and it returns to DEF_KEY when
 * the panel hides.
 */
package com.telsano.xian_job.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** The panel under the input bar: shows at most one function view (emoticons, apps, ...) at a time. */
public class FuncLayout extends LinearLayout {
    /**
     * Marks that no function view is chosen.
     */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentFuncKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        // A second view for a key that is already taken is ignored, and the first view stays.
        if (funcViews.get(key) != null) {
            return;
        }
        funcViews.put(key, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // New views start hidden, and only showFuncView makes one visible.
        view.setVisibility(GONE);
    }

    /** Shows the view under key, or, when it is already showing, closes the panel and gives the soft keyboard back. */
    public void toggleFuncView(int key, EditText editText) {
        // Tapping the same key while the panel is on screen closes the panel. isShown also
        // requires every ancestor to be visible.
        if (currentFuncKey == key && isShown()) {
            hideAllFuncView();
            if (editText != null) {
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            if (editText != null) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        // An unknown key changes nothing: no visibility change, no new key and no listener call.
        if (funcViews.get(key) == null) {
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentFuncKey = key;
        setVisibility(VISIBLE);
        for (OnFuncKeyBoardListener l : listeners) {
            // getHeight is the size from the last layout. On a first show the panel has just been
            // made visible, so the height can still be 0.
            l.OnFuncPop(getHeight());
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(GONE);
        }
        // The visibility is read before hiding, so listeners hear OnFuncClose only when the panel
        // was actually visible.
        boolean wasShown = getVisibility() == VISIBLE;
        currentFuncKey = DEF_KEY;
        setVisibility(GONE);
        if (wasShown) {
            for (OnFuncKeyBoardListener l : listeners) {
                l.OnFuncClose();
            }
        }
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public boolean isFuncShown() {
        return getVisibility() == VISIBLE;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        listeners.add(l);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}
