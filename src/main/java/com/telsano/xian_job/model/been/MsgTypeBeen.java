/*
 * Holds a title, icon and index ints, a red-mark flag, a count and an explanation string, each
 * with plain accessors.
 */
package com.telsano.xian_job.model.been;

public class MsgTypeBeen {
    private String title;
    /**
     * Stored as an int; nothing here checks what it refers to.
     */
    private int iconMsgType;
    private int msgTypeIndex;
    /**
     * msgIsShowRed and msgNum are set independently: a count of 0 does not clear the flag, and a
     * positive count does not set it.
     */
    private boolean msgIsShowRed;
    private int msgNum;
    private String explainMsgType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconMsgType() {
        return iconMsgType;
    }

    public void setIconMsgType(int iconMsgType) {
        this.iconMsgType = iconMsgType;
    }

    public int getMsgTypeIndex() {
        return msgTypeIndex;
    }

    public void setMsgTypeIndex(int msgTypeIndex) {
        this.msgTypeIndex = msgTypeIndex;
    }

    public boolean getMsgIsShowRed() {
        return msgIsShowRed;
    }

    public void setMsgIsShowRed(boolean msgIsShowRed) {
        this.msgIsShowRed = msgIsShowRed;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public String getExplainMsgType() {
        return explainMsgType;
    }

    public void setExplainMsgType(String explainMsgType) {
        this.explainMsgType = explainMsgType;
    }
}
