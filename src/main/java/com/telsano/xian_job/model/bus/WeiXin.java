/*
 * Carries a type, an errCode and a code String together. All three are set once in the constructor
 * and only read afterwards.
 */
package com.telsano.xian_job.model.bus;

public class WeiXin {
    private int type;
    private int errCode;
    private String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
