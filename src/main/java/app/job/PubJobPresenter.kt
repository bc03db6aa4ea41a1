/*
 * Loads the list of job tags and publishes a new job for the PubJobView. getTags sends no body and
 * parses the reply as a list of strings. publishJob checks the form, serialises the whole
 * ShareContent to JSON, signs it, sends it, and calls setFlag(true) on success.
 */
package app.job

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import app.sign.SignUtils
import model.ShareContent
import net.BaseApiCallback
import http.request
import app.permission.BasePresenter
import app.view2.StringFlagView

class PubJobPresenter : BasePresenter<StringFlagView>() {
    public fun getTags(context: Context) {
        // The builder is never filled, so the headers are signed over an empty string, and getTags
        // gets only the headers.
        val jsonObject = StringBuilder()
        val map = SignUtils.buildSignHeaders(context, jsonObject.toString(), "/goodSelect/getTags")
        val observable = apiService(context).getTags(map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                val beens = JSON.parseArray(
                    responseBeen.data,
                    String::class.java)
                view()?.showStrings(beens)
            }
        })
    }

    /**
     * The ShareContent fields hold the job form, as the prompts show: title is the title, summary
     * the tags, targetUrl the salary, imageUrl the salary unit, extra the job details and platform
     * the contact name.
     */
    public fun publishJob(context: Context, contentSelect: ShareContent) {
        // The checks run in a fixed order. The first empty field shows its prompt and returns, so
        // no request is sent until all six fields are filled.
        if (TextUtils.isEmpty(contentSelect.title)) {
            view()?.onItemClick("请输入标题")
            return
        }
        if (TextUtils.isEmpty(contentSelect.summary)) {
            view()?.onItemClick("请选择标签")
            return
        }
        if (TextUtils.isEmpty(contentSelect.targetUrl)) {
            view()?.onItemClick("请输入工资")
            return
        }
        if (TextUtils.isEmpty(contentSelect.imageUrl)) {
            view()?.onItemClick("请选择工资单位")
            return
        }
        if (TextUtils.isEmpty(contentSelect.extra)) {
            view()?.onItemClick("请输入工作详情")
            return
        }
        if (TextUtils.isEmpty(contentSelect.platform)) {
            view()?.onItemClick("请输入联系人姓名")
            return
        }
        // Every field of contentSelect is serialised, including any that the checks above skip.
        val jsonObject = JSON.toJSONString(contentSelect)
        val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/pubJob")
        val observable = apiService(context).pubJob(jsonObject, map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                view()?.onItemClick("发布职位成功，等待审核")
                // The success message comes before setFlag(true).
                view()?.setFlag(true)
            }
        })
    }
}
