/*
 * The Builder collects an emoticon list, grid size, delete-key mode, a page-view factory and a tab
 * icon uri. build() cuts the list into pages of line × row cells, less one when a delete key is
 * kept, copying each slice. The keyboard later asks the factory for one view per page, passing
 * each page's index within this set.
 */
package com.telsano.xian_job.utils.keyboard.data;

import com.telsano.xian_job.utils.keyboard.interfaces.PageViewInstantiateListener;

import java.util.ArrayList;
import java.util.List;

/** A set of emoticon pages (one tab of the panel) cut from one list of emoticons. */
public class EmoticonPageSetEntity<T> {
    private final List<EmoticonPageEntity<T>> pageEntityList;
    private final PageViewInstantiateListener<EmoticonPageEntity<T>> pageViewInstantiateListener;
    private final String iconUri;

    EmoticonPageSetEntity(Builder<T> builder) {
        this.pageViewInstantiateListener = builder.pageViewInstantiateListener;
        this.iconUri = builder.iconUri;
        this.pageEntityList = new ArrayList<>();
        // The delete key takes the last cell of every page when it is shown.
        int perPage = builder.line * builder.row - (builder.delBtnStatus == EmoticonPageEntity.DelBtnStatus.GONE ? 0 : 1);
        List<T> list = builder.emoticonList;
        // An empty list gives no pages. perPage must be above 0, since the loop advances by it;
        // line and row are 0 unless set.
        for (int start = 0; start < list.size(); start += perPage) {
            int end = Math.min(start + perPage, list.size());
            // Each slice is copied, so later changes to the builder's list don't reach the pages.
            pageEntityList.add(new EmoticonPageEntity<>(new ArrayList<>(list.subList(start, end)),
                    builder.line, builder.row, builder.delBtnStatus));
        }
    }

    public List<EmoticonPageEntity<T>> getPageEntityList() {
        return pageEntityList;
    }

    public PageViewInstantiateListener<EmoticonPageEntity<T>> getPageViewInstantiateListener() {
        return pageViewInstantiateListener;
    }

    public String getIconUri() {
        return iconUri;
    }

    public static class Builder<T> {
        int line;
        int row;
        /**
         * Defaults to an empty list, so a build without setEmoticonList yields no pages.
         */
        List<T> emoticonList = new ArrayList<>();
        PageViewInstantiateListener pageViewInstantiateListener;
        /**
         * Defaults to GONE, meaning full pages and no delete key.
         */
        EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        String iconUri;

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(List<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus status) {
            this.delBtnStatus = status;
            return this;
        }

        public Builder<T> setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
