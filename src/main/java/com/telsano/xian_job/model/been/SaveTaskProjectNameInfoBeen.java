/*
 * Realm-stored record with an id, type, name, tip, creation time and count, read and written
 * through plain accessors.
 */
package com.telsano.xian_job.model.been;

import io.realm.RealmObject;

public class SaveTaskProjectNameInfoBeen extends RealmObject {
    private long id;
    private int type;
    private String name;
    private String tip;
    private long createDate;
    private int pubCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getPubCount() {
        return pubCount;
    }

    public void setPubCount(int pubCount) {
        this.pubCount = pubCount;
    }
}
