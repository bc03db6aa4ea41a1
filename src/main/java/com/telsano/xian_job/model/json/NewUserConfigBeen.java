/*
 * Holds a string and two nullable Boolean flags. The flag getters never return null.
 */
package com.telsano.xian_job.model.json;

/** /user/getNewUserConfig data. */
public class NewUserConfigBeen {
    private String totalAward;
    private Boolean redTanchuang;
    private Boolean showLiZhuan;
    public String getTotalAward() { return totalAward; }
    public void setTotalAward(String totalAward) { this.totalAward = totalAward; }
    /**
     * This getter returns redTanchuang != null && redTanchuang, autoboxed, so a null field reads
     * as false. An unset value and an explicit false therefore look the same, while the setter
     * still stores null as given.
     */
    public Boolean getRedTanchuang() { return redTanchuang != null && redTanchuang; }
    public void setRedTanchuang(Boolean redTanchuang) { this.redTanchuang = redTanchuang; }
    /**
     * The same folding applies here: a null showLiZhuan reads as false.
     */
    public Boolean getShowLiZhuan() { return showLiZhuan != null && showLiZhuan; }
    public void setShowLiZhuan(Boolean showLiZhuan) { this.showLiZhuan = showLiZhuan; }
}
