/*
 * Supports adding a project. It checks whether a project name already exists, loads the project
 * rules and searches project names, all by posting JSON to HttpClient. A new name leads to a
 * confirmation dialog, and confirming it broadcasts a TaskProjectNameSearchBus event through
 * EventBus. Results and errors go to the ProjectRuleView in mView, and any result code other than
 * 1 shows the server message through showProjectRuleError.
 */
package app.presenter

import android.graphics.Color
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.bus.TaskProjectNameSearchBus
import com.telsano.xian_job.model.json.CheckExistBeen
import com.telsano.xian_job.model.json.ProjectRuleBeen
import com.telsano.xian_job.model.json.TaskProjectNameSearchBeen
import app.helper.PopupHelper
import app.helper.ToastHelper
import app.mvp.view.ProjectRuleView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

/**
 * 新增
 */
class ProjectPresenter : BasePresenter<ProjectRuleView>() {

    override fun onStart() {}

    override fun onStop() {}


    /**
     * Only this method checks for a missing view context before sending. loadProjectRule and
     * searchProject read mView.context directly.
     */
    fun checkProjectExists(name:String){

        if(mView?.context==null) return

        // An empty name gets a throttled toast rather than a view error, so repeated taps don't
        // stack up messages.
        if(TextUtils.isEmpty(name)){
             ToastHelper.showToastThrottled(mView.context, "请先输入项目名")
            return
        }

        val params = HashMap<String, String>()
        params["name"] = name

        // The body is a one-entry JSON object, for example {"name":"abc"}.
        HttpClient.getInstance().postJson(mView.context,"/project/checkExist",  JSON.toJSONString(params),object : HttpCallback(mView.context) {
                override fun onData(data: String?) {

                    val checkExistBeen = JSON.parseObject(data,CheckExistBeen::class.java)

                    // A name not yet taken opens a confirm/cancel dialog, and only confirming
                    // acts. Confirming posts the bus event with the name, an empty string, 1 and
                    // the colour #434343, then re-enables project search. Cancelling does nothing.
                    if (!checkExistBeen.isExist) {

                        PopupHelper.showFollowDialogFull(mView?.context
                            ,"温馨提示","请确认新增该项目，新增项目需经过严格审核， 请耐心等待！","确定","取消",
                            {
                                EventBus.getDefault().post(TaskProjectNameSearchBus(name
                                    ,"",1,Color.parseColor("#434343")))

                                mView?.setProjectSearchEnabled(true)
                            }, {})

                    } else {
                        // An existing name is reported as an error, and no dialog appears.
                        mView?.showProjectRuleError("项目名称已存在！")
                    }
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        mView?.showProjectRuleError(msg ?: "")
                    }
                }
            })


    }

    /**
     * 加载项目规则
     */
    fun loadProjectRule() {

        // Sends an empty body; the rules come entirely from the response, which is parsed into a
        // ProjectRuleBeen.
        HttpClient.getInstance().postJson(mView.context,"/config/getProjectRule",""
            ,object : HttpCallback(mView.context) {
                override fun onData(data: String?) {

                        val projectRuleBeen =
                            JSON.parseObject(data,ProjectRuleBeen::class.java)

                    mView?.showProjectRule(projectRuleBeen)
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        mView?.showProjectRuleError(msg ?: "")
                    }
                }
            })

    }

    /**
     * 搜索项目
     */
    fun searchProject(name: String) {

        // An empty query skips the network and clears the results with an empty list, so the
        // previous matches don't stay on screen.
        if (TextUtils.isEmpty(name)) {
            mView?.showProjectNameResults(ArrayList())
            return
        }

        val params = HashMap<String, String>()
        params["name"] = name

        HttpClient.getInstance().postJson(mView.context
        ,"/project/searchProject",  JSON.toJSONString(params),object : HttpCallback(mView.context) {
                override fun onData(data: String?) {


                        // The response data is parsed as a JSON array, one
                        // TaskProjectNameSearchBeen per match.
                        val nameBeen = JSON.parseArray(data,TaskProjectNameSearchBeen::class.java)

                    mView?.showProjectNameResults(nameBeen)
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        mView?.showProjectRuleError(msg ?: "")
                    }
                }
            })


    }


}
