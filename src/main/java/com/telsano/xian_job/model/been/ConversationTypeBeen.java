/*
 * Holds an icon value, a name, an index and a count, each with a plain getter and setter and no
 * validation.
 */
package com.telsano.xian_job.model.been;

public class ConversationTypeBeen {
    /**
     * Boxed Integer, unlike the int fields, so it can be null; unboxing a null getMsgTypeIcon()
     * result into an int throws NullPointerException.
     */
    private Integer msgTypeIcon;
    private String typeName;
    private int msgTypeIndex;
    private int msgRedBotNum;

    public Integer getMsgTypeIcon() {
        return msgTypeIcon;
    }

    public void setMsgTypeIcon(Integer msgTypeIcon) {
        this.msgTypeIcon = msgTypeIcon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getMsgTypeIndex() {
        return msgTypeIndex;
    }

    public void setMsgTypeIndex(int msgTypeIndex) {
        this.msgTypeIndex = msgTypeIndex;
    }

    public int getMsgRedBotNum() {
        return msgRedBotNum;
    }

    public void setMsgRedBotNum(int msgRedBotNum) {
        this.msgRedBotNum = msgRedBotNum;
    }
}
