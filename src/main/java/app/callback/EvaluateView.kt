/*
 * Callbacks for showing evaluation data, which may be null, or signalling an empty result.
 */
package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.evaluate.EvaluateDataJsonModel

interface EvaluateView : BaseView {

    fun showEvaluate(data: EvaluateDataJsonModel?)

    fun onEvaluateEmpty()

}
