/*
 * Adds nothing to ImageView and only forwards the three standard constructors, so the view can be
 * built in code or from XML, with or without a default style.
 */
package com.telsano.xian_job.widget.chat_select_file_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The file-type icon of a chat-history file row.
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
