/*
 * Holds one row of the CHAT_MSG_LIST_DB table as a mutable object. ChatMsgListDbDao reads a row
 * into it through the 20-argument constructor or the setters, and writes it back by calling the
 * getters when it binds statement parameters. The object has no logic of its own: every value is
 * stored exactly as given, with no checks for null, range or consistency between fields. The only
 * state it shares with the DAO is the key in _msgId. The DAO fills it in after an insert and tests
 * it for null to decide whether the row already has a key.
 */
package com.calleno.im_lib.entity;

public class ChatMsgListDb {

    /**     这个是数据库表的id   **/
    private Long _msgId;

    /** 当前用户id **/
    private String userId;

    /** 会话对象id **/
    private String chatId;

    /** 消息发送方的用户id **/
    private String sendUserId;


    /**
     * Primitive long mapped to a NOT NULL column, so it is 0 when never set; unlike most fields it
     * is public and can be changed without going through the setter.
     */
    public long targetId;

    /**
     * These text fields, like extraParam and groupName below, may be null; the DAO then leaves the
     * column NULL and reads NULL back as null.
     */
    private String chatUserHeadUrl;
    private String chatSendNickName;
    private String chatContentMsg;
    private String createTime;
    /**
     * Stored by the DAO as 1 or 0 and read back as true for any non-zero value.
     */
    private boolean isGroup; // 会话是 true 群聊，false 单聊
    /**
     * Stored and read the same way as isGroup, as 1 or 0 in an integer column.
     */
    private boolean isCus;
    private String extraParam;
    private int businessType;
    /** 消息的阅读状态 **/
    private int readStatus;

    /** 当前消息的类型 **/
    private int msgType;
    /** 当前消息的显示状态 **/
    private int msgStatus;
    /** 消息内容的类型 */
    private int contentType;

    /** 聊天类型 **/
    private int groupType;
    /** 消息群的名称 <br/> **/
    private String groupName;
    /** 当前消息来源的业务类型 **/
    public int groupBusinessType;

    /**
     * Argument order must match the column ordinals in ChatMsgListDbDao.Properties, because
     * readEntity passes cursor values by position; swapping two parameters of the same type, such
     * as the trailing ints, would still compile but would silently exchange their values.
     */
    public ChatMsgListDb(Long _msgId, String userId, String chatId, String sendUserId, long targetId, String chatUserHeadUrl, String chatSendNickName, String chatContentMsg, String createTime, boolean isGroup, boolean isCus, String extraParam, int businessType, int readStatus, int msgType, int msgStatus, int contentType, int groupType, String groupName, int groupBusinessType) {
        this._msgId = _msgId;
        this.userId = userId;
        this.chatId = chatId;
        this.sendUserId = sendUserId;
        this.targetId = targetId;
        this.chatUserHeadUrl = chatUserHeadUrl;
        this.chatSendNickName = chatSendNickName;
        this.chatContentMsg = chatContentMsg;
        this.createTime = createTime;
        this.isGroup = isGroup;
        this.isCus = isCus;
        this.extraParam = extraParam;
        this.businessType = businessType;
        this.readStatus = readStatus;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.contentType = contentType;
        this.groupType = groupType;
        this.groupName = groupName;
        this.groupBusinessType = groupBusinessType;
    }

    /**
     * Leaves every field at its default: null for object fields, 0 for numbers and false for
     * booleans.
     */
    public ChatMsgListDb() {
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public String getChatContentMsg() {
        return this.chatContentMsg;
    }

    public String getChatId() {
        return this.chatId;
    }

    public String getChatSendNickName() {
        return this.chatSendNickName;
    }

    public String getChatUserHeadUrl() {
        return this.chatUserHeadUrl;
    }

    public int getContentType() {
        return this.contentType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getExtraParam() {
        return this.extraParam;
    }

    public int getGroupBusinessType() {
        return this.groupBusinessType;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getGroupType() {
        return this.groupType;
    }

    /**
     * Named getIsCus rather than isCus; the DAO calls it by this name when it binds the IS_CUS
     * column.
     */
    public boolean getIsCus() {
        return this.isCus;
    }

    public boolean getIsGroup() {
        return this.isGroup;
    }

    public int getMsgStatus() {
        return this.msgStatus;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public int getReadStatus() {
        return this.readStatus;
    }

    public String getSendUserId() {
        return this.sendUserId;
    }

    public long getTargetId() {
        return this.targetId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Returns null for an entity that has not been inserted yet; the DAO's getKey and hasKey rely
     * on this.
     */
    public Long get_msgId() {
        return this._msgId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setChatContentMsg(String chatContentMsg) {
        this.chatContentMsg = chatContentMsg;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatSendNickName(String chatSendNickName) {
        this.chatSendNickName = chatSendNickName;
    }

    public void setChatUserHeadUrl(String chatUserHeadUrl) {
        this.chatUserHeadUrl = chatUserHeadUrl;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public void setGroupBusinessType(int groupBusinessType) {
        this.groupBusinessType = groupBusinessType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setIsCus(boolean isCus) {
        this.isCus = isCus;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Called by the DAO's updateKeyAfterInsert with the new row id; setting it by hand makes later
     * writes use that id as the key.
     */
    public void set_msgId(Long _msgId) {
        this._msgId = _msgId;
    }
}
