/*
 * Callbacks that deliver pending-examine data, which may be null, or a failure message.
 */
package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen

interface NeedExaminesView : BaseView{

    fun showNeedExamines(data: NeedExaminesDataBeen?)

    fun onNeedExaminesFailed(msg:String)

}
