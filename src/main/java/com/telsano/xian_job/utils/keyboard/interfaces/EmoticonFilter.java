package com.telsano.xian_job.utils.keyboard.interfaces;

import android.widget.EditText;

/** Rewrites the text of an EmoticonsEditText after each change (e.g. to show emoticons as images). */
public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
