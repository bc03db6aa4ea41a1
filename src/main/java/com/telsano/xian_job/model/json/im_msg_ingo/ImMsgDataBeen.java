package com.telsano.xian_job.model.json.im_msg_ingo;

public class ImMsgDataBeen {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
