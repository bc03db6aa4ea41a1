/*
 * Backs a task search screen: keyword search, the hot task list, and a search history of up to ten
 * entries. The history is saved as a JSON array under the SearchHistory preference key. One shared
 * ArrayList holds it: loadSearchHistory fills it, addSearchHistory changes it and
 * clearSearchHistory empties it. Each change is saved and pushed to showHomeBanners. Call
 * loadSearchHistory before adding, or the first add saves a list that holds only the new entry.
 */
package app.presenter

import android.text.TextUtils
import app.http.ApiCallback
import app.helper.PopupHelper
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.HomeTaskView
import app.permission.BasePresenter
import storage.SpHelper
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.json.HomeIndexTopTaskBeen
import com.telsano.xian_job.widget.pop.FollowDialog
import java.util.ArrayList

class SearchPresenter : BasePresenter<HomeTaskView>() {
    //搜索历史数据
    private val searchHistory = ArrayList<String>()
    /**
     * This is the same instance as searchHistory, so editing or clearing it changes the
     * presenter's history directly.
     */
    val history: MutableList<String> = searchHistory


    /**
     * 根据关键词搜索任务
     */
    fun search(searchFlag: Int, pageNo: Int, keyword: String?) {
        val taskView = view ?: return
        if (taskView.context == null) {
            return
        }
        HttpClient.getInstance().get(taskView.context, "/task/search", RequestParams.searchParams(searchFlag, pageNo, keyword),
                object : ApiCallback(taskView.context) {

                    // The response body goes to showHomeTaskError, an error response's HTTP status
                    // code goes to setHomeTaskCount, and onSuccess does nothing.
                    override fun onBody(bodyStr: String) {
                        view?.showHomeTaskError(bodyStr)
                    }

                    override fun onError(response: Response<String>) {
                        view?.setHomeTaskCount(response.code())
                    }

                    override fun onSuccess(data: String) {}
                })
    }

    /**
     * 加载保存的搜索历史
     */
    fun loadSearchHistory(): List<String> {
        val historyStr = SpHelper.getInstance().getString("SearchHistory", "")
        // With nothing saved, the current list is returned unchanged; otherwise it is replaced by
        // the parsed array.
        if (TextUtils.isEmpty(historyStr)) {
            return searchHistory
        }
        searchHistory.clear()
        val list = JSON.parseArray(historyStr, String::class.java)
        searchHistory.addAll(list)
        return searchHistory
    }

    /**
     * 加载首页任务
     */
    fun loadHotTasks() {
        // 1.请求参数
        val paramMap = hashMapOf<String, Any>()
        paramMap["sourceType"] = 2

        // 2.发送请求
        HttpClient.getInstance().post(view!!.context, "/task/indexTopTasks",
                JSON.toJSONString(paramMap), object : HttpCallback(view!!.context) {
            override fun onSuccess(data: String) {
                val indexTopTaskBeen = JSON.parseObject(data, HomeIndexTopTaskBeen::class.java)
                val indexTopTask = indexTopTaskBeen.indexTopTasks
                // A null or empty task list still reaches the view as an empty list, so the view
                // is cleared rather than left showing old tasks.
                if (indexTopTask != null && indexTopTask.size > 0) {
                    view?.showHomeTaskList(indexTopTask)
                } else {
                    view?.showHomeTaskList(arrayListOf())
                }
            }

            override fun onError(errorCode: Int, tip: String) {
                if (errorCode == 0) {
                    view!!.showHomeTaskMessage(tip)
                }
            }
        })
    }

    /**
     * 加入到搜索记录
     */
    fun addSearchHistory(searchContent: String) {
        // Example: with ten entries and a new term, the entry at index 9 is removed first, then
        // the new term goes to index 0, so the size stays at ten.
        if (searchHistory.size >= 10) {
            //删除最后一条历史记录
            searchHistory.removeAt(searchHistory.size - 1)
        }
        var isAdded = false
        for (s in searchHistory) {
            if (s == searchContent) {
                isAdded = true
                break
            }
        }
        // A term already in the list is not moved to the front or saved again.
        if (!isAdded) {
            searchHistory.add(0, searchContent)
            SpHelper.getInstance().putString("SearchHistory", JSON.toJSONString(searchHistory))
            view?.showHomeBanners(searchHistory)
        }
    }

    /**
     * 清空搜索记录
     */
    fun clearSearchHistory() {
        PopupHelper.showFollowDialogFull(view!!.context,
                "温馨提示", "你确认要删除历史搜索数据吗？",
                "确认", "取消",
                {
                    // Runs only on confirm. The saved value becomes an empty string, which
                    // loadSearchHistory treats as no history.
                    history.clear()
                    SpHelper.getInstance().putString("SearchHistory", "")
                    view?.showHomeBanners(ArrayList())
                },
                CancelDialogListener())
    }

    //取消监听器
    class CancelDialogListener : FollowDialog.DismissListener {
        override fun onCancel() {

        }
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
