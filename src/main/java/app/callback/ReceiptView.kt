package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.ReceiptFragmentBeen

/** The receipt list (my taken tasks by status) as its presenter drives it. */
interface ReceiptView : BaseView {
    fun showReceipts(fragmentBeen: ReceiptFragmentBeen)

    /** A receipt changed on the server (deleted, given up, sent back to doing): reload. */
    fun onRefresh()

    fun showError(msg: String)

    fun onVisibilityChanged(visible: Boolean)

    fun onImageResult(imgUrl: String, imgKey: String)
}
