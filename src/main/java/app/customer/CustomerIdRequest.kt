package app.customer

import android.content.Context
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

/**
 * Asks /user/getCustomerId for the customer-service account of the given type and hands the
 * parsed answer to onResult (which hands it to onSuccess unless overridden).
 */
abstract class CustomerIdRequest(private val context: Context) {

    open fun onResult(data: CustomerUserIdDataBeen) {
        onSuccess(data)
    }

    open fun onSuccess(data: CustomerUserIdDataBeen) {}

    fun execute(type: Int) = request(type)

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
