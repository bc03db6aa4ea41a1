/*
 * Keeps a lazily created list of EmoticonFilter objects and, after every text change, calls each
 * one in the order it was added, passing the edit text itself so a filter can work on it. Size
 * changes go to a single optional listener, and a later setter call replaces the earlier listener.
 */
package com.telsano.xian_job.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonFilter;

import java.util.ArrayList;
import java.util.List;

/** The chat input: runs its emoticon filters on every change and reports size changes. */
public class EmoticonsEditText extends AppCompatEditText {
    private List<EmoticonFilter> filters;
    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoticonFilter(EmoticonFilter filter) {
        // The list is made only when the first filter arrives, which is why onTextChanged checks
        // for null. A filter added twice runs twice.
        if (filters == null) {
            filters = new ArrayList<>();
        }
        filters.add(filter);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (filters != null) {
            for (EmoticonFilter filter : filters) {
                filter.filter(this, text, start, lengthBefore, lengthAfter);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only one listener is kept, and passing null turns reporting off.
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
