package com.telsano.xian_job.model.json.task_detail_ev;

public class TaskDetailEvDataBeen {
    private int code;
    private String data;
    private boolean msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean getMsg() {
        return msg;
    }

    public void setMsg(boolean msg) {
        this.msg = msg;
    }
}
