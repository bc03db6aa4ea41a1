/*
 * Holds one editable task step for a multi-type list: getItemType and getType both return the
 * single type field, so setType also changes which row kind the list adapter uses for it. Being
 * Serializable, a step can be written out with Java serialization together with its fields.
 */
package com.telsano.xian_job.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telsano.xian_job.model.bus.RelateTaskChoiceBus;

/** One step of a task being edited; its type (1..8) is also its row type in TaskStepAdapter. */
public class TaskEditStepModel implements MultiItemEntity, java.io.Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * changing fields changes it.
     */
    private int type;
    private String des;
    private String url;
    private String val;
    private String picUrl;
    private String picFileUrl;
    private String imgKey;
    private String collectInfo;
    /**
     * Not transient, so serializing a step also serializes this object; if its class is not
     * Serializable, writing a step with it set throws NotSerializableException.
     */
    private RelateTaskChoiceBus relateTaskChoiceBus;

    @Override
    public int getItemType() { return type; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getVal() { return val; }
    public void setVal(String val) { this.val = val; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getPicFileUrl() { return picFileUrl; }
    public void setPicFileUrl(String picFileUrl) { this.picFileUrl = picFileUrl; }
    public String getImgKey() { return imgKey; }
    public void setImgKey(String imgKey) { this.imgKey = imgKey; }
    public String getCollectInfo() { return collectInfo; }
    public void setCollectInfo(String collectInfo) { this.collectInfo = collectInfo; }
    public RelateTaskChoiceBus getRelateTaskChoiceBus() { return relateTaskChoiceBus; }
    public void setRelateTaskChoiceBus(RelateTaskChoiceBus relateTaskChoiceBus) { this.relateTaskChoiceBus = relateTaskChoiceBus; }
}
