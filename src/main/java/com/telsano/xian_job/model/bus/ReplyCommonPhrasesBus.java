/*
 * Carries one phrase String, stored as given and fixed after construction.
 */
package com.telsano.xian_job.model.bus;

public class ReplyCommonPhrasesBus {
    private String phrase;

    public ReplyCommonPhrasesBus(String phrase) {
        this.phrase = phrase;
    }

    public String getPhrase() {
        return phrase;
    }
}
