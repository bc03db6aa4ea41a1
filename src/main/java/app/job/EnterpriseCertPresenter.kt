/*
 * Backs the enterprise certification screen. loadValidInfo fetches the current certification data
 * into showCertification. pickImage lets the user choose an image and uploads it straight away,
 * returning the resulting key and URL through showPair. submitCertification checks the form
 * locally and then posts it as JSON. Every prompt, upload message and server error reaches the
 * user through onItemClick.
 */
package app.job

import android.app.Activity
import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.upload.FileUploader
import app.upload.ImagePicker
import app.view2.CertificationView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.EnterpriseCertificationPostABeen
import com.work.lib_preferred.been.ValidInfoEnterpriseCertificationABeen
import net.BaseApiCallback
import java.io.File

class EnterpriseCertPresenter : BasePresenter<CertificationView>() {
    fun loadValidInfo(context: Context) {
        RequestHelper.request(
            apiService(context).getValidInfo(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/goodSelect/getValidInfo"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        ValidInfoEnterpriseCertificationABeen::class.java
                    )
                    view()?.showCertification(been)
                }
            },
        )
    }

    /**
     * The picker's own context argument is ignored. The chosen file and the caller's activity go
     * straight to uploadFile.
     */
    fun pickImage(context: Context?, title: String?, activity: Activity?) {
        ImagePicker.pick(context, title) { context, file ->
            uploadFile(file, activity)
        }
    }

    fun submitCertification(context: Context, been: EnterpriseCertificationPostABeen) {
        // Fields are checked in a fixed order, and only the first missing one is reported before
        // returning without a request. A form lacking both logo and name therefore shows only the
        // logo prompt.
        if (been.companyLogo.isNullOrEmpty()) {
            view()?.onItemClick("请上传企业LOGO")
            return
        }
        if (been.companyName.isNullOrEmpty()) {
            view()?.onItemClick("请输入企业名称")
            return
        }
        if (been.concatPhone.isNullOrEmpty()) {
            view()?.onItemClick("请输入联系方式")
            return
        }
        if (been.concatWx.isNullOrEmpty()) {
            view()?.onItemClick("请输入企业微信")
            return
        }
        if (been.companyIndustray.isNullOrEmpty()) {
            view()?.onItemClick("请选择行业")
            return
        }
        if (been.companyHuman.isNullOrEmpty()) {
            view()?.onItemClick("请选择规模")
            return
        }
        if (been.yyzzKey.isNullOrEmpty()) {
            view()?.onItemClick("请上传营业执照")
            return
        }
        if (been.introduce.isNullOrEmpty()) {
            view()?.onItemClick("请输入企业介绍")
            return
        }
        // The same JSON string is both the request body and the signing input, so the two stay
        // identical.
        val param = JSON.toJSONString(been)
        RequestHelper.request(
            apiService(context).companyInto(
                param,
                SignUtils.buildSignHeaders(context, param, "/goodSelect/companyInto")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // On success the view gets a confirmation message and is made visible.
                    view()?.onItemClick("提交成功，等待审核")
                    view()?.setVisible(true)
                }
            },
            isDialog = true
        )
    }

    // 上传文件
    fun uploadFile(file: File?, activity: Activity?) {
        // sourceType "1" is passed through unchanged. Any null key, URL or message is turned into
        // an empty string before it reaches the view.
        FileUploader.uploadFile(
            activity!!,
            file!!,
            sourceType = "1",
            fileData = { key, url -> view()?.showPair(key ?: "", url ?: "") },
            toastMsg = { msg -> view()?.onItemClick(msg ?: "") },
            uploadFail = {})
    }
}
