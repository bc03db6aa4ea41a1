package com.pelverex.libcommon.been

/**
 * code starts at 0, the value the sample response pairs with its success message.
 */
class UploadFileModel {
    /**
     * msg : 操作成功！
     * data : {"keys":[3951],"fileUrls":[...]}
     * code : 0
     */
    var msg: String? = null
    var data: DataBean? = null
    var code = 0


}
