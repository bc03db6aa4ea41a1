/*
 * Serializable record of one group member in a chat: chat id, member id, nickname, avatar URL and
 * identity, all strings with plain getters and setters; lists of these are turned to and from JSON
 * text by ChatGroupInfo_Converter.
 */
package com.calleno.im_lib.entity;

import java.io.Serializable;

public class ChatGroupInfoBeen implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String chatId;
    private String groupUserID;
    private String groupUserNickName;
    private String groupUserHeadUrl;
    private String groupUserIdentity;

    public String getChatId() {
        return chatId;
    }

    public String getGroupUserHeadUrl() {
        return groupUserHeadUrl;
    }

    public String getGroupUserID() {
        return groupUserID;
    }

    public String getGroupUserIdentity() {
        return groupUserIdentity;
    }

    public String getGroupUserNickName() {
        return groupUserNickName;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setGroupUserHeadUrl(String groupUserHeadUrl) {
        this.groupUserHeadUrl = groupUserHeadUrl;
    }

    public void setGroupUserID(String groupUserID) {
        this.groupUserID = groupUserID;
    }

    public void setGroupUserIdentity(String groupUserIdentity) {
        this.groupUserIdentity = groupUserIdentity;
    }

    public void setGroupUserNickName(String groupUserNickName) {
        this.groupUserNickName = groupUserNickName;
    }

}
