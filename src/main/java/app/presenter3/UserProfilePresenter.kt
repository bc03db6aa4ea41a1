/*
 * Manages the user profile screen through a UserInfoView. It loads the area tree and the customer
 * record, and updates the nickname, sex, address and avatar through shopService.updateCustomer. As
 * an ImagePicker it receives the URL of an uploaded image and chains it into updateAvatar, so
 * uploading through uploadFile and then saving the avatar happen in that order. Field updates hand
 * their result to ProfileUpdateCallback, which reads the view back through this presenter.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.api.ImagePicker
import app.base.BaseApiPresenter
import app.callback3.UserInfoView
import app.model.AreaBean
import app.model.PersonalInfoBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import java.util.HashMap

class UserProfilePresenter : BaseApiPresenter<UserInfoView>() ,
    ImagePicker {


    /**
     * Image picker callback: once the uploaded image URL is known, it is saved as the avatar right
     * away.
     */
    override fun onImageUrlReady(context: Context, url: String) {
        updateAvatar(context, url)
    }

    override fun showError(msg: String?) {
        // A null message is shown as an empty string.
        view?.showMessage(msg ?: "")
    }



    /**
     * 加载区域信息
     */
    fun loadAreas(context: Context,isShow: Boolean) {
        val request = shopService.getAreaTree(ApiHeaders.buildHeaders())
        RequestHelper.request(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data: String?
                data = responseBeen.data
                if (data == null) {
                    return
                } else if (data.isEmpty()) {
                    return
                }
                val list = JSON.parseArray(data, AreaBean::class.java)
                view?.showUserList(list)
            }

            // Flagged messages from the request layer are passed to the view unchanged, together
            // with their flag.
            override fun showMessageFlagged(msg: String, flag: Boolean) {
                view?.showMessageFlagged(msg, flag)
            }


        }, isShow)
    }

    /**
     * Delegates to the inherited postImage; a resulting URL is expected to come back through
     * onImageUrlReady.
     */
    fun uploadFile(context: Context,fileName: String,path: String){
        postImage(context,fileName,path)
    }
    /**
     * 查询用户信息
     */
    fun loadUserInfo(context: Context) {
        val request = shopService.getCustomer(ApiHeaders.buildHeaders())
        RequestHelper.request(request, context, object : net.SimpleApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data: String?
                data = responseBeen.data
                if (data == null) {
                    return
                } else if (data.isEmpty()) {
                    return
                }
                val personalInfoBean = JSON.parseObject(data, PersonalInfoBean::class.java)
                view?.showUserInfo(personalInfoBean)
            }
        }, true)
    }



    /**
     * 修改用户信息
     *
     * @param context
     * @param sex
     * @param address
     * @param nickName
     */
    fun updateUserInfo(context: Context, sex: String = "", address: String = "", nickName: String = "", type: Int=0) {
        val map = HashMap<String, Any>()

        // Only non-empty arguments are added, so with the defaults of "" an update sends an empty
        // JSON object.
        if (!TextUtils.isEmpty(sex)) {
            // The literal 男 maps to 0 and every other non-empty value maps to 1; for example, any
            // other text sent as sex is stored as 1.
            map["sex"] = if (sex != "男") 1 else 0
        }
        if (!TextUtils.isEmpty(address)) {
            map["address"] = address
        }
        if (!TextUtils.isEmpty(nickName)) {
            map["nickName"] = nickName
        }
        val json = JSON.toJSONString(map)
        val request = shopService.updateCustomer(toJsonBody(json), ApiHeaders.buildHeaders())
        RequestHelper.request(
            request,
            context,
            ProfileUpdateCallback(type, this, nickName, sex, address, context),
            true
        )
    }

    /**
     * Sends only the avatar field. On success it shows a confirmation and displays the new URL.
     */
    fun updateAvatar(context: Context,headUrl: String){
        val map = HashMap<String, Any>()
        map["avatar"] = headUrl
        val json = JSON.toJSONString(map)
        val request = shopService.updateCustomer(toJsonBody(json), ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(request,context,object : net.SimpleApiCallback(){
            override fun showError(
                e: Throwable,
                errorMessage: String
            ) {
                view?.showMessage(errorMessage)
            }

            override fun onSuccess(
                responseBeen: ResponseBeen
            ) {
                view?.showMessage("上传头像成功")
                view?.showAvatar(headUrl)
            }
        })

    }

}
