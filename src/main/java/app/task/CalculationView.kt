package app.task

import android.content.Context
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.CalculationAddPriceBeen
import app.http.HttpCallback
import app.http.HttpClient

/**
 * Pricing requests for adding to a task; the result reaches setCalculationAddPriceBeen and a
 * failure reaches showError.
 */
interface CalculationView {
    /** Receives the price calculated by [requestCalculation]. */
    fun setCalculationAddPriceBeen(been: CalculationAddPriceBeen)

    /** Asks the server to price an addition to the task: by [addCount] when
     * [addType] is 1, otherwise by [singlePrice]. */
    fun requestCalculation(context: Context,
                           addType: Int,
                           taskId: String,
                           singlePrice: String,
                           addCount: String) {
        val map = HashMap<String, Any>()
        // addType is sent as a number, while taskId, addCount and singlePrice go out as strings.
        map["addType"] = addType
        map["taskId"] = taskId
        // Only one of the two amounts is sent: addType 1 sends addCount, and any other value sends
        // singlePrice.
        if (addType == 1) {
            map["addCount"] = addCount
        } else {
            map["singlePrice"] = singlePrice
        }
        HttpClient.getInstance().post(
            context,
            "/task/cacuPrice",
            JSON.toJSONString(map),
            object : HttpCallback(context) {
                override fun onSuccess(info: String) {
                    val been = JSON.parseObject(info, CalculationAddPriceBeen::class.java)
                    setCalculationAddPriceBeen(been)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Failures with code 1 never reach showError; a null msg arrives as "".
                    if (code != 1) {
                        showError(msg ?: "")
                    }
                }
            })
    }

    /** Receives the error message of a failed price request. */
    fun showError(msg: String)
}
