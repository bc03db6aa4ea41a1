/*
 * Holds one page's emoticons with its grid size and delete-key mode. Pages are cut by
 * EmoticonPageSetEntity and read by EmoticonsAdapter, which counts cells from line × row only in
 * LAST mode. rootView is only stored here.
 */
package com.telsano.xian_job.utils.keyboard.data;

import android.view.View;

import java.util.List;

/** One page of emoticons: `line` rows of `row` cells, the last cell of a page may be the delete key. */
public class EmoticonPageEntity<T> {
    /**
     * FOLLOW and LAST both hold back one cell per page when pages are cut, but the adapter adds
     * the delete cell only for LAST.
     */
    public enum DelBtnStatus { GONE, FOLLOW, LAST }

    private final List<T> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private View rootView;

    public EmoticonPageEntity(List<T> emoticonList, int line, int row, DelBtnStatus delBtnStatus) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
