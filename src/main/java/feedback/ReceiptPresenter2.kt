package feedback

import android.content.Context
import app.permission.BasePresenter
import com.telsano.xian_job.model.bus.ReceiptListRefreshBus
import org.greenrobot.eventbus.EventBus

/**
 * The receipt screen's own presenter: it has no view callbacks; reloading asks the receipt list
 * on show to fetch its page again (ReceiptFragment listens for ReceiptListRefreshBus).
 */
class ReceiptPresenter2 : BasePresenter<Any>() {

    fun loadReceiptData(context: Context) {
        EventBus.getDefault().post(ReceiptListRefreshBus())
    }
}
