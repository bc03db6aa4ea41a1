/*
 * Describes one task step together with what was entered for it: instruction fields (explain,
 * sort, type, url and the image fields), entered values (val, collectInfo, collectionInfo and the
 * upLoad fields), and the flags and position onClickStep, preview and offsetYStep. Each accessor
 * just reads or writes its own field, so the object holds exactly what was last set, with null,
 * false or 0 for anything untouched.
 */
package com.telsano.xian_job.model;

public class TaskDetailStepBeen {
    private String val;
    private boolean onClickStep;
    /**
     * collectInfo and collectionInfo further down are different fields with close names and
     * separate accessors; writing one leaves the other unchanged.
     */
    private String collectInfo;
    private String explain;
    /**
     * sort is text, so ordering by it compares characters unless it is parsed: as Strings "10"
     * comes before "2".
     */
    private String sort;
    private String type;
    /**
     * imgUrl, imgUrlFinal and imgUrlKey are set independently; changing one never updates the
     * others, so keeping them consistent is up to the caller.
     */
    private String imgUrl;
    private String imgUrlFinal;
    private String url;
    private String imgUrlKey;
    /**
     * preview and onClickStep read false until set; recStatus below is text, not a numeric code.
     */
    private boolean preview;
    private String recStatus;
    private String id;
    /**
     * upLoadImg, upLoadKey and upLoadFileUrl are separate slots; none is cleared when another
     * changes, so a stale value stays until overwritten.
     */
    private String upLoadImg;
    private String upLoadKey;
    private String upLoadFileUrl;
    /**
     * submitModifyId is a plain String, null unless set.
     */
    private String submitModifyId;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public boolean isOnClickStep() {
        return onClickStep;
    }

    public void setOnClickStep(boolean onClickStep) {
        this.onClickStep = onClickStep;
    }

    public String getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrlFinal() {
        return imgUrlFinal;
    }

    public void setImgUrlFinal(String imgUrlFinal) {
        this.imgUrlFinal = imgUrlFinal;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrlKey() {
        return imgUrlKey;
    }

    public void setImgUrlKey(String imgUrlKey) {
        this.imgUrlKey = imgUrlKey;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpLoadImg() {
        return upLoadImg;
    }

    public void setUpLoadImg(String upLoadImg) {
        this.upLoadImg = upLoadImg;
    }

    public String getUpLoadKey() {
        return upLoadKey;
    }

    public void setUpLoadKey(String upLoadKey) {
        this.upLoadKey = upLoadKey;
    }

    public String getUpLoadFileUrl() {
        return upLoadFileUrl;
    }

    public void setUpLoadFileUrl(String upLoadFileUrl) {
        this.upLoadFileUrl = upLoadFileUrl;
    }

    public String getSubmitModifyId() {
        return submitModifyId;
    }

    public void setSubmitModifyId(String submitModifyId) {
        this.submitModifyId = submitModifyId;
    }
    /** What the receiver typed for a collect-information step (type 7). */
    private String collectionInfo;
    /** Where the step's row sat when the receipt was checked. */
    private int offsetYStep;

    public String getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(String collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public int getOffsetYStep() {
        return offsetYStep;
    }

    public void setOffsetYStep(int offsetYStep) {
        this.offsetYStep = offsetYStep;
    }
}
