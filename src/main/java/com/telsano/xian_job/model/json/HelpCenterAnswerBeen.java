/*
 * Holds one answer string, stored and returned as given, null until set.
 */
package com.telsano.xian_job.model.json;

public class HelpCenterAnswerBeen {
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
