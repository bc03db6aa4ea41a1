/*
 * Sends the auto-recommend and auto-top requests for a TimeTopView. Both sets have the same four
 * operations: save or update, list, stop or restart, and delete. Each operation runs only when a
 * view is attached and has a context. It serializes its request bean with fastjson and sends it
 * through the HttpClient singleton with an ApiCallback. A successful save immediately fetches the
 * matching list with the same bean, and the list arrives at the view through showTimeTopIndex.
 * Stop and delete only set a view flag and show a message. Every callback reads getView() again
 * because the view may detach before the reply arrives.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.http.ApiCallback
import app.mvp.view.TimeTopView
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.DelAutoTopHttpBeen
import com.telsano.xian_job.model.http.SaveOrUpdateAutoTopBeen
import com.telsano.xian_job.model.json.TimeTopAndReCommendationIndexBeen

/**
 * Presenter bound to TimeTopView; the attach and detach hooks do nothing, so the presenter keeps
 * no state of its own between calls.
 */
class AutoTopPresenter : BasePresenter<TimeTopView>(){
    override fun onDetach() {}

    /**
     * Returns the currently attached view or null; every request method starts here and returns
     * without feedback when it is null.
     */
    override fun getView(): TimeTopView? {
        return view
    }
    override fun onAttach() {
    }

    fun saveOrUpdateAutoRecommend(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen) {
        val baseView = getView() ?: return
        // A view without a context also ends the call silently, so no request is sent and no
        // message is shown.
        if (baseView.getContext() == null) {
            return
        }
        // The checks run in a fixed order: title, then start date, then top hour. The first empty
        // field shows its prompt and stops the call, so the user sees one prompt at a time.
        // TextUtils.isEmpty counts both null and "" as empty.
        if (TextUtils.isEmpty(autoTopHttpBeen.getTitle())){
            baseView.showTimeTopMessage("请输入置顶名称")
            return
        }

        if (TextUtils.isEmpty(autoTopHttpBeen.getStartDate())){
            baseView.showTimeTopMessage("请选择开始时间")
            return
        }

        if (TextUtils.isEmpty(autoTopHttpBeen.getTopHour())){
            baseView.showTimeTopMessage("请输入置顶时间")
            return
        }

        // The whole bean is serialized, including fields not checked above, so any other values
        // the caller set are sent too.
        val json = JSON.toJSONString(autoTopHttpBeen)

        HttpClient.getInstance().post(
            mContext,
            "/taskAutoRecommand/saveOrUpdateAutoRecommand",
            json,
            object : ApiCallback(mContext) {
                override fun onSuccess(body: String?) {
                    // On success the same bean is reused as the list query, so the list request
                    // carries the values that were just saved.
                    getAutoRecommends(mContext,autoTopHttpBeen)

                }

                override fun onData(data: String?) {}

                // A failure with code 1 is silent; any other code shows the server message, or an
                // empty string when msg is null.
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }

                }
            })

    }
    /**
     * Also called directly by callers to load the list. It runs no field checks, so any bean,
     * filled or not, is serialized and sent.
     */
    fun getAutoRecommends(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen){
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }

        val json = JSON.toJSONString(autoTopHttpBeen)
        HttpClient.getInstance().get(
            mContext,
            "/taskAutoRecommand/getAutoRecommands",
            json,
            object : ApiCallback(mContext){
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }

                }

                override fun onData(data: String?) {
                    // Parses the reply into the same index type that getAutoTops uses, so the view
                    // shows both lists through one method.
                    val been = JSON.parseObject(data, TimeTopAndReCommendationIndexBeen::class.java)
                    getView()?.showTimeTopIndex(been)
                }
            }
        )

    }

    /**
     * Posts the status carried in delAutoTopHttpBeen. The success text depends on that status, so
     * this one call serves both stopping and restarting.
     */
    fun stopAutoRecommend(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen){
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }

        val json = JSON.toJSONString(delAutoTopHttpBeen)

        // Writes the request JSON to logcat under the tag "stopAuto" before sending.
        Log.e("stopAuto"," json $json");

        HttpClient.getInstance().post(
            mContext,
            "/taskAutoRecommand/stopAutoRecommand",
            json,
            object : ApiCallback(mContext){
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }
                }

                override fun onSuccess(body: String?) {
                    // The loading flag is set before the message is shown. Status 0 produces the
                    // cancelled-successfully text, and any other value produces the
                    // enabled-successfully text.
                    getView()?.setTimeTopLoading(true)
                    if (delAutoTopHttpBeen.getStatus() == 0) {
                        getView()?.showTimeTopMessage("取消成功")
                    } else {
                        getView()?.showTimeTopMessage("开启成功")
                    }
                }

                override fun onData(data: String?) {
                }
            }
        )
    }

    /**
     * The delete request sends the whole bean. Only its key fields presumably matter to the
     * server, but the code sends every field as it stands.
     */
    fun deleteAutoRecommend(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen){
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }

        val json = JSON.toJSONString(delAutoTopHttpBeen)
        HttpClient.getInstance().post(
            mContext,
            "/taskAutoRecommand/delAutoRecommand",
            json,
            object : ApiCallback(mContext){
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }
                }

                override fun onSuccess(body: String?) {
                    // Success enables the view and shows the deleted message but does not reload
                    // the list; a refresh must come from the caller.
                    getView()?.setTimeTopEnabled(true)
                    getView()?.showTimeTopMessage("删除成功")

                }

                override fun onData(data: String?) {
                }
            }
        )
    }

    /**
     * Same validation, serialization and reload path as saveOrUpdateAutoRecommend, but aimed at
     * the /taskAutoTop endpoints.
     */
    fun saveOrUpdateAutoTop(mContext: Context, autoTopHttpBeen: SaveOrUpdateAutoTopBeen) {
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }
        if (TextUtils.isEmpty(autoTopHttpBeen.getTitle())){
            baseView.showTimeTopMessage("请输入置顶名称")
            return
        }

        if (TextUtils.isEmpty(autoTopHttpBeen.getStartDate())){
            baseView.showTimeTopMessage("请选择开始时间")
            return
        }

        if (TextUtils.isEmpty(autoTopHttpBeen.getTopHour())){
            baseView.showTimeTopMessage("请输入置顶时间")
            return
        }


        val json = JSON.toJSONString(autoTopHttpBeen)

        HttpClient.getInstance().post(
            mContext,
            "/taskAutoTop/saveOrUpdateAutoTop",
            json,
            object : ApiCallback(mContext) {
                override fun onSuccess(body: String?) {
                    // Reloads the auto-top list with the saved bean, mirroring the auto-recommend
                    // save.
                    getAutoTops(mContext,autoTopHttpBeen)

                }

                override fun onData(data: String?) {}

                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }

                }
            })

    }
    /**
     * Requests the auto-top list with no field checks. The parsed result goes to the same
     * showTimeTopIndex as the recommend list.
     */
    fun getAutoTops(mContext: Context,autoTopHttpBeen: SaveOrUpdateAutoTopBeen){
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }
        val json = JSON.toJSONString(autoTopHttpBeen)
        HttpClient.getInstance().get(
            mContext,
            "/taskAutoTop/getAutoTops",
            json,
            object : ApiCallback(mContext){
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }

                }

                override fun onData(data: String?) {
                    val been = JSON.parseObject(data, TimeTopAndReCommendationIndexBeen::class.java)
                    getView()?.showTimeTopIndex(been)
                }
            }
        )

    }

    /**
     * Stops or restarts an auto-top entry; the outcome message follows the bean's status exactly
     * as in stopAutoRecommend.
     */
    fun stopAutoTop(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen){
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }

        val json = JSON.toJSONString(delAutoTopHttpBeen)

        HttpClient.getInstance().post(
            mContext,
            "/taskAutoTop/stopAutoTop",
            json,
            object : ApiCallback(mContext){
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }
                }

                override fun onSuccess(body: String?) {
                    getView()?.setTimeTopLoading(true)
                    // Status 0 shows the cancelled text; any other status shows the enabled text.
                    if (delAutoTopHttpBeen.getStatus() == 0) {
                        getView()?.showTimeTopMessage("取消成功")
                    } else {
                        getView()?.showTimeTopMessage("开启成功")
                    }
                }

                override fun onData(data: String?) {
                }
            }
        )
    }
    /**
     * Deletes an auto-top entry. On success it only enables the view and shows a message; no list
     * refresh follows.
     */
    fun deleteAutoTop(mContext: Context, delAutoTopHttpBeen: DelAutoTopHttpBeen){
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }

        val json = JSON.toJSONString(delAutoTopHttpBeen)
        HttpClient.getInstance().post(
            mContext,
            "/taskAutoTop/delAutoTop",
            json,
            object : ApiCallback(mContext){
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        getView()?.showTimeTopMessage(msg ?: "")
                    }
                }

                override fun onSuccess(body: String?) {
                    getView()?.setTimeTopEnabled(true)
                    getView()?.showTimeTopMessage("删除成功")

                }

                override fun onData(data: String?) {
                }
            }
        )
    }



}
