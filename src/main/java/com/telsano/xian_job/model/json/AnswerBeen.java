/*
 * Holds a title, a list of answer strings and an int marking the right answer. The list is stored
 * and returned by reference without copying.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class AnswerBeen {
    private List<String> answsers;
    /**
     * This is an int and nothing here ties it to the size of answsers, so an out-of-range value is
     * accepted. An unset value reads as 0.
     */
    private int rightAnswer;
    private String title;

    public List<String> getAnswsers() {
        return answsers;
    }

    public void setAnswsers(List<String> answsers) {
        this.answsers = answsers;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
