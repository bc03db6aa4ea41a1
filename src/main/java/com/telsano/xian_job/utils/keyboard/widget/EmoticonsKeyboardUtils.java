/*
 * Static helpers for the keyboard widgets: one reads the window's fullscreen flag, one measures a
 * text line, and a pair shows or hides the input method for a view through InputMethodManager.
 * FuncLayout calls that pair when it swaps its panel for the soft keyboard.
 */
package com.telsano.xian_job.utils.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/** Soft-keyboard and measuring helpers of the emoticon keyboard. */
public class EmoticonsKeyboardUtils {

    public static boolean isFullScreen(Activity activity) {
        // The mask keeps other window flags from affecting the answer.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /** Height of one line of the view's font, used to size emoticon images to the text. */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // top is negative and bottom is positive, so their difference is the whole line box. For
        // example, top -20.5 and bottom 5.2 give 25.7, which rounds up to 26.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    public static void openSoftKeyboard(EditText et) {
        // The view is made focusable and given focus before showSoftInput because the input method
        // acts on the focused view.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, 0);
        }
    }

    public static void closeSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the view's window token, so any view in the same window will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
