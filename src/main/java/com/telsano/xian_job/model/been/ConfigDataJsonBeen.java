package com.telsano.xian_job.model.been;

public class ConfigDataJsonBeen {
    private String shareTraceKey;
    private String jgKey;
    private boolean kuaiShouExamine;

    public String getShareTraceKey() {
        return shareTraceKey;
    }

    public void setShareTraceKey(String shareTraceKey) {
        this.shareTraceKey = shareTraceKey;
    }

    public String getJgKey() {
        return jgKey;
    }

    public void setJgKey(String jgKey) {
        this.jgKey = jgKey;
    }

    public boolean isKuaiShouExamine() {
        return kuaiShouExamine;
    }

    public void setKuaiShouExamine(boolean kuaiShouExamine) {
        this.kuaiShouExamine = kuaiShouExamine;
    }
}
