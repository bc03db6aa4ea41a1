/*
 * Holds the data for one fixed entry at the top of the conversation list: a type code, a name,
 * content text, an optional resource id and opsTm. Each field has a plain getter and setter.
 */
package com.calleno.im_lib.entity;

/** One of the fixed entries at the top of the conversation list. */
public class ConversationMsgTopBeen {
    private int type;
    private String name;
    private String content;
    /**
     * resId is a boxed Integer, so it stays null when no resource is set; unboxing it without a
     * check would throw.
     */
    private Integer resId;
    /**
     * opsTm is a primitive long, so it reads 0 until set.
     */
    private long opsTm;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public Integer getResId() { return resId; }
    public void setResId(Integer resId) { this.resId = resId; }
    public long getOpsTm() { return opsTm; }
    public void setOpsTm(long opsTm) { this.opsTm = opsTm; }
}
