/*
 * Holds a single certificate text as received; nothing here parses or checks it.
 */
package com.telsano.xian_job.model;

public class OaidCertContent {
    private String certContent;

    public String getCertContent() {
        return certContent;
    }

    public void setCertContent(String certContent) {
        this.certContent = certContent;
    }
}
