/*
 * Loads and saves the user's base profile and handles the avatar, talking to a UserInfoView.
 * loadBaseInfo uses the same signed, bodyless getBaseInfo call as the preview screen. pickAvatar
 * hands the picked file to uploadAvatar, and uploadAvatar passes the remote URL and flag to the
 * view through showPair. saveBaseInfo reads every field from the view's getters, checks three of
 * them, and posts the signed JSON.
 */
package app.job

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.ui.pop.PreferredTipXDialog
import app.sign.SignUtils
import app.upload.FileUploader
import app.upload.ImagePicker
import app.view2.UserInfoView
import net.BaseApiCallback
import http.request
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.permission.BasePresenter
import java.io.File

class UserBaseInfoPresenter : BasePresenter<UserInfoView>() {
    /**
     * Signs an empty string with the getBaseInfo path and sends only the headers. The result is
     * parsed into UseBaseInfoBeen for showBaseInfo.
     */
    public fun loadBaseInfo(context: Context) {
        val jsonObject = StringBuilder()
        val map = SignUtils.buildSignHeaders(
            context,
            jsonObject.toString(),
            "/goodSelect/getBaseInfo"
        )
        val observable = apiService(context).getBaseInfo(map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                val beans = JSON.parseObject<UseBaseInfoBeen>(
                    responseBeen.data,
                    UseBaseInfoBeen::class.java
                )
                view()?.showBaseInfo(beans)
            }
        })
    }

    /**
     * The picker's own context argument is ignored. Only the file and the given activity go on to
     * uploadAvatar.
     */
    public fun pickAvatar(context: Context?, method: String?, activitya: Activity?) {
        ImagePicker.pick(context, method) { context1: Context?, file: File? ->
            uploadAvatar(
                file,
                activitya
            )
        }
    }

    /**
     * The !! operators throw a NullPointerException if the activity or the file is null. A null
     * URL or flag reaches the view as "". The third callback does nothing.
     */
    public fun uploadAvatar(file: File?, activitya: Activity?) {
        FileUploader.uploadFile(
            activitya!!, file!!,  "1",
            { remoteUrl: String?, flag: String? ->
                view()?.showPair(remoteUrl ?: "", flag ?: "")
            },
            { message: String? ->
                view()?.onItemClick(message ?: "")
            },
            {})
    }

    /**
     * Works like JobPresenter.showTipPop, but also sets the dialog title.
     */
    public fun showTip(
        mContext: Context, title: String, msg: String, followOnClickListener: PreferredTipXDialog.FollowOnClickListener?
    ) {
        val emjPopupXPop = XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipXDialog(mContext,  msg))
                as PreferredTipXDialog
        emjPopupXPop.setFollowOnClick(followOnClickListener)
        emjPopupXPop.setTitle(title)
        emjPopupXPop.show()
    }

    /**
     * Each field comes from the view getter as named, for example head_img from getToken, name
     * from getPhone and birthday from getEmail. Text fields default to "" and sex, edu_status and
     * max_edu default to 1 when the view is gone.
     */
    public fun saveBaseInfo(context: Context) {
        val params = HashMap<String?, Any?>()
        params["head_img"] = view()?.getToken() ?: ""
        params["name"] = view()?.getPhone() ?: ""
        params["sex"] = view()?.getAge() ?: 1
        params["birthday"] = view()?.getEmail() ?: ""
        params["height"] = view()?.getAddress() ?: ""
        params["edu_status"] = view()?.getStatus() ?: 1
        params["max_edu"] = view()?.getLevel() ?: 1
        params["email"] = view()?.getAvatar() ?: ""
        params["qq"] = view()?.getNickName() ?: ""
        params["wx"] = view()?.getCity() ?: ""
        // Only the avatar, name and birth date are required, checked in that order. The getters
        // are read again here, so the map and the checks use separate reads.
        if (TextUtils.isEmpty(view()?.getToken() ?: "")) {
            view()?.onItemClick("请上传头像")
            return
        }
        if (TextUtils.isEmpty(view()?.getPhone() ?: "")) {
            view()?.onItemClick("请输入用户名")
            return
        }
        if (TextUtils.isEmpty(view()?.getEmail() ?: "")) {
            view()?.onItemClick("请选择出生日期")
            return
        }
        val jsonObject = JSON.toJSONString(params)
        val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/saveUserBaseInfo")
        val observable = apiService(context).saveUserBaseInfo(jsonObject, map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                view()?.onItemClick("保存成功")
                // setOnline(true) runs only after the save succeeds, right after the "saved"
                // message.
                view()?.setOnline(true)
            }
        })
    }

}
