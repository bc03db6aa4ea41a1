package com.telsano.xian_job.utils.keyboard.interfaces;

/** Reports a tap on an emoticon or on the page's delete key. */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
