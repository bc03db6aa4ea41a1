package com.telsano.xian_job.model.json.im_msg_ingo;

public class ImMsgDataBeen {
}
