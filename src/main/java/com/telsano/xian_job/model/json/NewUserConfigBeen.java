package com.telsano.xian_job.model.json;

public class NewUserConfigBeen {
    private String totalAward;
    private String redTanchuang;
    private String showLiZhuan;

    public String getTotalAward() {
        return totalAward;
    }

    public void setTotalAward(String totalAward) {
        this.totalAward = totalAward;
    }

    public String getRedTanchuang() {
        return redTanchuang;
    }

    public void setRedTanchuang(String redTanchuang) {
        this.redTanchuang = redTanchuang;
    }

    public String getShowLiZhuan() {
        return showLiZhuan;
    }

    public void setShowLiZhuan(String showLiZhuan) {
        this.showLiZhuan = showLiZhuan;
    }
}
