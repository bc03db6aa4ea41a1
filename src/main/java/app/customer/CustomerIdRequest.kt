package app.customer

import android.content.Context
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

/**
 * Asks /user/getCustomerId for the customer-service account of the given type and hands the
 * parsed answer to onResult.
 */
abstract class CustomerIdRequest(private val context: Context) {

    abstract fun onResult(data: CustomerUserIdDataBeen)

    fun getContext(): Context = context

    fun request(type: Int) {
        HttpClient.getInstance().request(context, "/user/getCustomerId", RequestParams.buildCustomerIdParams(type),
            object : HttpCallback(context) {
                override fun onData(data: String) {
                    onResult(JSON.parseObject(data, CustomerUserIdDataBeen::class.java))
                }
            })
    }
}
