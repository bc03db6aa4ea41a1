/*
 * Assembles chat messages: a caller chains Builder setters that all write into one Head created up
 * front, then build() hands that Head and the body text to the AppMessage constructor. The message
 * keeps the Builder's Head object itself, not a copy, so setter calls made on the same Builder
 * after build() still change the built message's head. Body text is held twice, in the body field
 * and in the head's content, and Builder.setBody writes both.
 */
package com.calleno.im_lib.entity;

import android.text.TextUtils;

import com.calleno.im_lib.entity.base.AbstractPack;

import java.util.Date;

public class AppMessage extends AbstractPack {
    private Head head;
    private String body;
    public int msgStatus;

    @Override
    public String getBody() {
        if (body == null) {
            return "";
        }
        return body;
    }

    @Override
    public Head getHead() {
        return head;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public void setHead(Head head) {
        this.head = head;
    }

    /**
     * Reads the Builder's state through the static extract helpers; the head is taken by
     * reference, so the message and the Builder share it.
     */
    public AppMessage(Builder builder) {
        super(0);
        this.head = Builder.extractHead(builder);
        this.body = Builder.extractBody(builder);
    }

    public static class Builder {
        private String body;
        private Head head;


        public Builder() {
            // The Head exists from construction on, so every setter can write into it without a
            // null check and in any order.
            this.head = new Head();
        }

        public Builder setBody(String body) {
            this.body = body;
            head.setContent(body);
            return this;
        }

        public Builder setFromId(String fromId) {
            // Long.parseLong throws NumberFormatException for null, empty or non-numeric ids such
            // as "12a"; unlike setToId there is no fallback to 0.
            head.setSendUserId(Long.parseLong(fromId));
            return this;
        }

        public Builder setToId(String toId) {
            // Null or empty toId becomes target id 0 instead of a parse failure; "42" becomes 42L,
            // while non-numeric text still throws NumberFormatException.
            if (TextUtils.isEmpty(toId)) {
                head.setTargetId(Long.parseLong("0"));
            } else {
                head.setTargetId(Long.parseLong(toId));
            }
            return this;
        }

        public Builder setChatId(String chatId) {
            return this;
        }

        public Builder setToken(String token) {
            head.setToken(token);
            return this;
        }

        public Builder setId(String id) {
            head.setId(id);
            return this;
        }

        public Builder setMsgId(String msgId) {
            head.setMsgId(msgId);
            return this;
        }

        public Builder setMsgType(int msgType) {
            head.setType(msgType);
            return this;
        }

        public Builder setMsgContentType(int msgContentType) {
            head.setBusinessType(msgContentType);
            return this;
        }

        public Builder setGroupBusinessType(int businessType) {
            head.setGroupBusinessType(businessType);
            return this;
        }


        public Builder setTimestamp(Date createDate) {
            head.setCreateDate(createDate);
            return this;
        }

        public Builder setTarget(int target) {
            head.setTarget(target);
            return this;
        }

        public Builder setVideoThumbUrl(String videoThumbUrl) {
            head.setVideoThumbUrl(videoThumbUrl);
            return this;
        }

        public Builder setExtra(String extra){
            head.setExtraParam(extra);
            return this;
        }

        public Builder setGroupName(String groupName){
            head.setGroupName(groupName);
            return this;
        }

        public Builder setIsCus(int isCus){
            head.setIsCus(isCus);
            return this;
        }

        public Builder setSendUserNickName(String nickName){
            head.setSendUserNickName(nickName);
            return this;
        }

        public Builder setSendUserHeadImg(String headImg){
            head.setSendUserHeadImg(headImg);
            return this;
        }

        public Builder setTargetId(long targetId) {
            head.setTargetId(targetId);
            return this;
        }

        public AppMessage build() {
            return new AppMessage(this);
        }

        public static Head extractHead(Builder builder) {
            return builder.head;
        }

        public static String extractBody(Builder builder) {
            return builder.body;
        }
    }
}
