/*
 * One evaluation entry: a grade held as text, the reviewer's head image and nickname, a project
 * name, the content, a creation time and a task id. Every accessor only reads or writes its own
 * field.
 */
package com.telsano.xian_job.model.json.evaluate;

public class EvaluateListJsonModel {
    /**
     * The grade is a String, so comparing or averaging grades means parsing them first.
     */
    private String grade;
    private String headImg;
    private String nickName;
    private String projectName;
    private String content;
    /**
     * This is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long createDate;
    private String taskId;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
