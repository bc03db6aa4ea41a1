package com.telsano.xian_job.model.json;

public class AnswerBeen {
    private String answsers;
    private String rightAnswer;
    private String title;

    public String getAnswsers() {
        return answsers;
    }

    public void setAnswsers(String answsers) {
        this.answsers = answsers;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
