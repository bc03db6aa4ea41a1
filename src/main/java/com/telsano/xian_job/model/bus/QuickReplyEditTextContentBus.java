/*
 * Callback interface whose single method hands an implementer one quick-reply String.
 */
package com.telsano.xian_job.model.bus;

public interface QuickReplyEditTextContentBus {
    void setQuickReplyEidt(String quickReplyContent);
}
