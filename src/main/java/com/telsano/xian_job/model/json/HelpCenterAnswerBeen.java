package com.telsano.xian_job.model.json;

public class HelpCenterAnswerBeen {
    private boolean answer;

    public boolean getAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }
}
