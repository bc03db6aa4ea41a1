/*
 * Envelope with an int code, a String msg and a TaskDetailEvPageBeen under data. Reaching a row
 * goes through data, then page, then list, and each of these may be null.
 */
package com.telsano.xian_job.model.json.task_detail_ev;

public class TaskDetailEvDataBeen {
    private int code;
    private TaskDetailEvPageBeen data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TaskDetailEvPageBeen getData() {
        return data;
    }

    public void setData(TaskDetailEvPageBeen data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
