/*
 * Holder for one process id string, empty until assigned.
 */
package com.calleno.base.been

class ProcessImgIdBeen {

    var processId: String = ""
}
