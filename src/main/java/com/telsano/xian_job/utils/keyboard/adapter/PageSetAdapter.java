/*
 * Collects emoticon sets in the order added. The keyboard's setAdapter reads the list once to
 * build its pages, so sets added afterwards show only after setAdapter is called again.
 */
package com.telsano.xian_job.utils.keyboard.adapter;

import com.telsano.xian_job.utils.keyboard.data.EmoticonPageSetEntity;

import java.util.ArrayList;
import java.util.List;

/** The emoticon sets the keyboard shows, in order. */
public class PageSetAdapter {
    private final List<EmoticonPageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(EmoticonPageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public List<EmoticonPageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }
}
