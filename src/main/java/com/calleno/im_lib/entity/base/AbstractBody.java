package com.calleno.im_lib.entity.base;

/**
 * body的主要构造
 */
public abstract class AbstractBody {
    /**
     * 获得消息类型
     *
     * @return
     */
    public abstract int messageType();
}
