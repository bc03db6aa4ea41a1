package com.pelverex.libcommon.been;

/** code and msg are public: Java callers read them as fields. */
public class BaseModel {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
