/*
 * Wraps a single GridView that stretches its columns to fill the width and fills this page's width
 * at its content height. Callers fill the grid through getEmoticonsGridView and set its column
 * count through setNumColumns.
 */
package com.telsano.xian_job.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.RelativeLayout;

/** One page of the emoticon panel: a grid of emoticon cells. */
public class EmoticonPageView extends RelativeLayout {
    private final GridView gridView;

    public EmoticonPageView(Context context) {
        this(context, null);
    }

    public EmoticonPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new GridView(context);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridView getEmoticonsGridView() {
        return gridView;
    }

    /**
     * Despite the parameter's name, the value is passed straight to the grid as its column count.
     */
    public void setNumColumns(int row) {
        gridView.setNumColumns(row);
    }
}
