/*
 * Mutable record of a message's delivery status: ids for the message, user and chat, a creation
 * time kept as a string, a status code and an index. Here msgId is a long, while Head keeps its
 * msgId as a String.
 */
package com.calleno.im_lib.entity;

public class MessageStatusList {
  private String createTime;
  private long msgId;

  private String userID;
  private String chatID;
  private int msgStatus;
  /**
   * The only field with an explicit start value; everything else starts at Java's zero or null.
   */
  private int statusIndex = 0;

    public String getChatID() {
        return chatID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public int getStatusIndex() {
        return statusIndex;
    }

    public String getUserID() {
        return userID;
    }

    public void setChatID(String chatID) {
        this.chatID = chatID;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setStatusIndex(int statusIndex) {
        this.statusIndex = statusIndex;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }


}
