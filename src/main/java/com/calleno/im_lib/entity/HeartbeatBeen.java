/*
 * Plain mutable holder of a token, a sender id and a body type code; the fields are public, so
 * direct assignment and the setters do the same thing, and nothing is validated.
 */
package com.calleno.im_lib.entity;

/**
 * 客户端心跳请求的事件实体
 */

public class HeartbeatBeen {
    public String token;
    public long sendUserId;
    public int businessType;  // 当前消息体类型

    public String getToken() {
        return token;
    }

    public int getBusinessType() {
        return businessType;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }
}
