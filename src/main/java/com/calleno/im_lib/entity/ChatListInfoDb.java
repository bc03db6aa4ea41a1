/*
 * Row object for the CHAT_LIST_INFO_DB table, holding per-chat fields such as the chat and target
 * ids, newest message text, unread count and group data. ChatListInfoDbDao builds instances
 * through the all-argument constructor when it reads a row, and reads every field back through the
 * getters when it binds an insert or update, so each field corresponds to one column in a fixed
 * order. The class does no checking of its own; values pass through unchanged.
 */
package com.calleno.im_lib.entity;

public class ChatListInfoDb {
    /**
     * Boxed so it can be null: a null id means no row key yet, and
     * ChatListInfoDbDao.updateKeyAfterInsert fills it with the SQLite row id after an insert.
     */
    private Long _id;
    private String userId;
    private String chatId;
    private String chatUserHeadUrl;
    private String chatContentNewMsg;
    /**
     * Stored in the IS_GROUP column as 1 for true and 0 for false; any nonzero stored value reads
     * back as true.
     */
    private boolean isGroup;
    /**
     * Kept as text rather than a number or date, so ordering by this column would follow string
     * comparison.
     */
    private String createTime;
    private String chatUserNickName;
    /**
     * Text here while msgId is a long; the DAO stores it in a TEXT column unchanged.
     */
    private String targetId;
    /**
     * Primitive, so an unset value is 0 rather than null, and its column is declared NOT NULL; the
     * same holds for every int field in this class.
     */
    private long msgId;
    private int unReadMsgCount;
    private int contentType;
    private int msgType;
    private int msgStatus;
    private int groupType;
    private int isCus;
    private String groupName;
    public int groupBusinessType;//群业务类型
    private String groupUserInfo;//群成员信息
    private String groupDealStatus;//群操作状态
    private int appType;

    /**
     * Argument order follows column positions 0 to 20 of the table, which
     * ChatListInfoDbDao.readEntity relies on when it passes cursor values positionally; adding a
     * field means changing this signature, the table definition, both bind methods and both read
     * methods together.
     */
    public ChatListInfoDb(Long _id, String userId, String chatId, String chatUserHeadUrl, String chatContentNewMsg, boolean isGroup, String createTime, String chatUserNickName, String targetId, long msgId, int unReadMsgCount, int contentType, int msgType, int msgStatus, int groupType, int isCus, String groupName, int groupBusinessType, String groupUserInfo, String groupDealStatus, int appType) {
        this._id = _id;
        this.userId = userId;
        this.chatId = chatId;
        this.chatUserHeadUrl = chatUserHeadUrl;
        this.chatContentNewMsg = chatContentNewMsg;
        this.isGroup = isGroup;
        this.createTime = createTime;
        this.chatUserNickName = chatUserNickName;
        this.targetId = targetId;
        this.msgId = msgId;
        this.unReadMsgCount = unReadMsgCount;
        this.contentType = contentType;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.groupType = groupType;
        this.isCus = isCus;
        this.groupName = groupName;
        this.groupBusinessType = groupBusinessType;
        this.groupUserInfo = groupUserInfo;
        this.groupDealStatus = groupDealStatus;
        this.appType = appType;
    }

    /**
     * Leaves every field at its default (null, false or 0) so setters, such as those called by the
     * DAO's in-place readEntity, can fill it.
     */
    public ChatListInfoDb() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getChatId() {
        return this.chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatUserHeadUrl() {
        return this.chatUserHeadUrl;
    }

    public void setChatUserHeadUrl(String chatUserHeadUrl) {
        this.chatUserHeadUrl = chatUserHeadUrl;
    }

    public String getChatContentNewMsg() {
        return this.chatContentNewMsg;
    }

    public void setChatContentNewMsg(String chatContentNewMsg) {
        this.chatContentNewMsg = chatContentNewMsg;
    }

    /**
     * Named getIsGroup rather than isGroup; the DAO calls it under this name.
     */
    public boolean getIsGroup() {
        return this.isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChatUserNickName() {
        return this.chatUserNickName;
    }

    public void setChatUserNickName(String chatUserNickName) {
        this.chatUserNickName = chatUserNickName;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getUnReadMsgCount() {
        return this.unReadMsgCount;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return this.msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getIsCus() {
        return this.isCus;
    }

    public void setIsCus(int isCus) {
        this.isCus = isCus;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGroupBusinessType() {
        return this.groupBusinessType;
    }

    public void setGroupBusinessType(int groupBusinessType) {
        this.groupBusinessType = groupBusinessType;
    }

    public String getGroupUserInfo() {
        return this.groupUserInfo;
    }

    public void setGroupUserInfo(String groupUserInfo) {
        this.groupUserInfo = groupUserInfo;
    }

    public String getGroupDealStatus() {
        return this.groupDealStatus;
    }

    public void setGroupDealStatus(String groupDealStatus) {
        this.groupDealStatus = groupDealStatus;
    }

    public int getAppType() {
        return this.appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

}
