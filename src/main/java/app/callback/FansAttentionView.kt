/*
 * Callbacks for the fans and attention list: refresh indicator, possibly null data, empty result
 * and a failure message.
 */
package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.fans_attention.FansAttentionDataBeen

interface FansAttentionView : BaseView {

    fun setFansRefreshing(isRefreshing: Boolean)

    fun showFansAttention(data: FansAttentionDataBeen?)

    fun onFansEmpty()

    fun onFansFailed(message:String)

}
