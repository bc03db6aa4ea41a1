/*
 * Both fields are plain references set through accessors; questions stays null until setQuestions
 * runs, so callers iterating it must check for null.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

/** One help-center group: its title and its questions. */
public class UserHelpCenterDataBeen {
    private String title;
    /**
     * Keeps the caller's list object rather than a copy.
     */
    private List<UserHelpCenterDataQuestionBeen> questions;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserHelpCenterDataQuestionBeen> getQuestions() {
        return questions;
    }

    public void setQuestions(List<UserHelpCenterDataQuestionBeen> questions) {
        this.questions = questions;
    }
}
