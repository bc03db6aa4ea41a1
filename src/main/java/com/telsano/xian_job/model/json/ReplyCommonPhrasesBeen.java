/*
 * Holds one phrase row: an int id, its text, an edit flag, and the item type MultiItemEntity
 * requires.
 */
package com.telsano.xian_job.model.json;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReplyCommonPhrasesBeen implements MultiItemEntity {
    private int itemType;
    private int id;
    private String content;
    private boolean editStatus;

    /**
     * Implements MultiItemEntity; the multi-type adapter reads this value to choose the row
     * layout, and it stays 0 until setItemType is called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }
}
