/*
 * Payload type of UploadFileModel's data field: key and file URL lists, both starting empty.
 */
package com.pelverex.libcommon.been

import java.util.ArrayList

class DataBean {
    var keys: List<String> = ArrayList()
    var fileUrls: List<String> = ArrayList()
}
