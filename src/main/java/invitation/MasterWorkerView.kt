package invitation

import app.permission.BaseView
import com.telsano.xian_job.model.json.MasterWorkerDataBeen

/**
 * "My inviter" screen: the inviter's data and errors.
 */
interface MasterWorkerView : BaseView {
    fun showError(msg: String)
    fun showMasterInfo(masterWorkerDataBeen: MasterWorkerDataBeen)
}
