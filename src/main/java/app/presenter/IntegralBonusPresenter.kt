/*
 * Requests one page of the bonus-points record list and passes the parsed record data to the view.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.IntegralBonusView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.integral_bonus.IntegralBonusRecordDataBeen

class IntegralBonusPresenter: BasePresenter<IntegralBonusView>() {

    fun requestPointsList(pageIndex:Int,pageNum:Int){
        // The context is read with a safe call, so with no view attached a null context goes to
        // the client and callback. On success a detached view receives nothing.
        HttpClient.getInstance().get(view?.context, "/bonus/pointsList", RequestParams.pageParams(pageIndex,pageNum), object : HttpCallback(view?.context){
            override fun onSuccess(data: String?) {
                val recordBeen = JSON.parseObject(data,IntegralBonusRecordDataBeen::class.java)
                view?.showIntegralBonusRecord(recordBeen)
            }
        })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
