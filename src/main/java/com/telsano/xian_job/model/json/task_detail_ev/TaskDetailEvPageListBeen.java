/*
 * One row in TaskDetailEvPageBeen.PageBeen.list: an int grade, three Strings and a long date, each
 * stored as given.
 */
package com.telsano.xian_job.model.json.task_detail_ev;

public class TaskDetailEvPageListBeen {
    /**
     * No range is enforced, so any int is kept, and an unset grade reads as 0.
     */
    private int grade;
    private String headImg;
    private String nickName;
    private String content;
    /**
     * Primitive long, so an unset value reads as 0.
     */
    private long date;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
