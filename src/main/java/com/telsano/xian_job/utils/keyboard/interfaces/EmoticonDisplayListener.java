package com.telsano.xian_job.utils.keyboard.interfaces;

import android.view.ViewGroup;

import com.telsano.xian_job.utils.keyboard.adapter.EmoticonsAdapter;

/** Binds one emoticon cell (or the delete key) of a page. */
public interface EmoticonDisplayListener<T> {
    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T t, boolean isDelBtn);
}
