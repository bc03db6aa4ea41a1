package com.telsano.xian_job.model.json;

public class UserHelpCenterDataQuestionBeen {
    private String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
