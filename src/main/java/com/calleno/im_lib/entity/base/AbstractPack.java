/*
 * Generic container that pairs a pack type fixed at construction with a body object of type T;
 * subclasses decide how the head and the body string are stored.
 */
package com.calleno.im_lib.entity.base;

import com.calleno.im_lib.entity.Head;

/**
 * function：Pack 主要构造
 */

public abstract class AbstractPack<T extends AbstractBody>{
    /**
     * Has no setter, so it only changes through the constructor.
     */
    private int packType;
    /**
     * Null until setAbstractMessage is called.
     */
    private T abstractMessage;
    public AbstractPack(int packType) {
        this.packType = packType;
    }
    public int getPackType(){
        return packType;
    }
    public T getAbstractMessage() {
        return abstractMessage;
    }
    public void setAbstractMessage(T abstractMessage) {
        this.abstractMessage = abstractMessage;
    }
    public abstract Head getHead();
    public abstract void setHead(Head head);
    public abstract String getBody();
    public abstract void setBody(String body);
}
