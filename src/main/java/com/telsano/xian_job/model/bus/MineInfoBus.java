/*
 * Carries a nickname and a head image String together, both fixed at construction. Null is stored
 * as given.
 */
package com.telsano.xian_job.model.bus;

public class MineInfoBus {
    private String nickName;
    private String headImg;

    public MineInfoBus(String nickName, String headImg) {
        this.nickName = nickName;
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
