/*
 * Manages the resume screen of a VitaView: it loads the user's base info and resume sections, and
 * it saves edits to one section at a time. showModifyDialog opens an editing popup whose confirmed
 * text goes to saveVita. A successful save calls loadVita so the view shows the stored content.
 * Every request is signed with SignUtils, using the JSON body, or an empty string for calls
 * without parameters.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.VitaView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen
import com.work.lib_preferred.ui.pop.ModifyResumeXPop
import net.BaseApiCallback
import java.util.HashMap

class ResumePresenter : BasePresenter<VitaView>() {
    fun loadBaseInfo(context: Context) {
        val api = apiService(context)
        RequestHelper.request(
            api.getBaseInfo(SignUtils.buildSignHeaders(context, "", "/goodSelect/getBaseInfo")),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(been.data, UseBaseInfoBeen::class.java)
                    view()?.showBaseInfo(data)
                }
            }
        )
    }

    fun loadVita(context: Context) {
        val api = apiService(context)
        RequestHelper.request(
            api.getVita(SignUtils.buildSignHeaders(context, "", "/goodSelect/getVita")),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(been.data, VitaBeen::class.java)
                    // A null parse result skips showVita, so the view receives no call for that
                    // response.
                    data?.let {
                        view()?.showVita(it)
                    }
                }
            }
        )
    }

    fun saveVita(context: Context, content: String, type: Int) {
        val map = HashMap<String, Any>()
        // type selects the single field to send: 1 to 5 map to edu_experience, work_experience,
        // expect_experience, skill_experience and self_experience. For example, type 2 with "abc"
        // sends {"work_experience":"abc"}. Any other type leaves the map empty, and {} is sent.
        when (type) {
            1 -> map["edu_experience"] = content
            2 -> map["work_experience"] = content
            3 -> map["expect_experience"] = content
            4 -> map["skill_experience"] = content
            5 -> map["self_experience"] = content
        }
        val api = apiService(context)
        RequestHelper.request(
            api.saveVita(
                JSON.toJSONString(map),
                SignUtils.buildSignHeaders(
                    context,
                    JSON.toJSONString(map),
                    "/goodSelect/saveVita"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    view()?.showError("添加成功")
                    // The whole resume is reloaded after each save, so the view first gets the
                    // success message and then a fresh loadVita round.
                    loadVita(context)
                }
            }
        )
    }

    fun showModifyDialog(
        context: Context,
        title: String,
        content: String,
        hint: String,
        type: Int
    ) {
        val pop = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(ModifyResumeXPop(context, title, content, hint, type) { content ->
                saveVita(context, content, type)
            }) as ModifyResumeXPop
        pop.show()
    }
}
