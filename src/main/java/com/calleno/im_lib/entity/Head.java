/*
 * Holds the header of one chat message as a mutable record: sender identity and display data, the
 * target id, several int status and type codes, the content text, an extra parameter string and
 * group details. Most fields are public and can be read or written directly as well as through the
 * accessors, while videoThumbUrl, groupName, msgId and groupRole are private and reachable only
 * through their getters and setters. Nothing is validated or defaulted beyond Java's zero and
 * null, and toString prints only a short subset of the fields.
 */
package com.calleno.im_lib.entity;

import java.util.Date;

public class Head {
    /**
     * A separate field from the private msgId below; setting one does not touch the other.
     */
    public String id;
    public String token;
    public String sendUserNickName;
    public String sendUserHeadImg;
    /**
     * Stays 0 until set, since long fields default to zero and nothing here assigns it.
     */
    public long sendUserId;
    public long targetId;
    public int type; //消息类型
    /**
     * Null until set; getCreateDate returns this same Date object, so changing the returned date
     * changes this header.
     */
    public Date createDate;
    public int direct;//消息流向
    public int isCus;//消息对面是否为客服
    public int target;//消息 来源于客户端 还是服务器端
    public int businessType;   // 当前消息体类型
    public int msgStatus;   // 消息发送状态
    public String content;//消息内容
    public String extraParam;//额外参数
    public int readStatus; // 消息是否已读
    /**
     * Private like the three group and id fields below, so unlike the public fields it can only be
     * changed through its setter.
     */
    private String videoThumbUrl; // 视频缩略图
    private String groupName; //群聊名称
    private String msgId;
    private int groupRole;//群聊权限
    public int groupBusinessType;



    public Date getCreateDate() {
        return createDate;
    }

    public int getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public String getSendUserHeadImg() {
        return sendUserHeadImg;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public int getIsCus() {
        return isCus;
    }

    public int getDirect() {
        return direct;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getVideoThumbUrl() {
        return videoThumbUrl;
    }

    /**
     * Uses its own labels rather than the field names. For example, msgId "a", type 1,
     * businessType 2, sendUserId 5, targetId 7 and no date give Head{msgId='a', msgType=1,
     * msgContentType=2, fromId='5', toId='7', timestamp=null}; the two ids are quoted even though
     * they are numbers.
     */
    @Override
    public String toString() {
        return "Head{" +
                "msgId='" + msgId + '\'' +
                ", msgType=" + type +
                ", msgContentType=" + businessType +
                ", fromId='" + sendUserId + '\'' +
                ", toId='" + targetId + '\'' +
                ", timestamp=" + createDate +
                '}';
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public int getGroupBusinessType() {
        return groupBusinessType;
    }

    /**
     * One of the four setters that are the only write path for a private field.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public void setGroupBusinessType(int groupBusinessType) {
        this.groupBusinessType = groupBusinessType;
    }

    /**
     * The field is public, so direct assignment and this setter store the same value; neither
     * checks it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public void setSendUserHeadImg(String sendUserHeadImg) {
        this.sendUserHeadImg = sendUserHeadImg;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setIsCus(int isCus) {
        this.isCus = isCus;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setVideoThumbUrl(String videoThumbUrl) {
        this.videoThumbUrl = videoThumbUrl;
    }
}
