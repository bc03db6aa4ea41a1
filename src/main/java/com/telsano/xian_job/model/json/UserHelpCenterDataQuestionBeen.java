/*
 * Pairs an int id with a question string through plain accessors; id reads 0 when never set.
 */
package com.telsano.xian_job.model.json;

public class UserHelpCenterDataQuestionBeen {
    private int id;
    private String question;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
