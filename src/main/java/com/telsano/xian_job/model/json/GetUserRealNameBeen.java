/*
 * Holds two ints and two strings through unchecked accessors. The ints read 0 and the strings read
 * null until set.
 */
package com.telsano.xian_job.model.json;

public class GetUserRealNameBeen {
    /**
     * remainValidCount is not bounded here, so a negative value is accepted as given.
     */
    private int remainValidCount;
    /**
     * type has no named constants in this class, so its meaning rests on whoever sets and reads
     * it.
     */
    private int type;
    private String name;
    private String sfz;

    public int getRemainValidCount() {
        return remainValidCount;
    }

    public void setRemainValidCount(int remainValidCount) {
        this.remainValidCount = remainValidCount;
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

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }
}
