/*
 * Loads one page of a user's personal page from /user/userIndex with a GET. The raw response is
 * parsed into a PersonalPageBeen. The view gets either the full bean or an empty-state call,
 * depending on the response code and how many list items it holds.
 */
package app.presenter

import android.content.Context
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.been.PersonalPageBeen
import app.helper.RequestParams
import app.mvp.view.PersonalPageView2
import app.permission.BasePresenter
import app.http.ApiCallback
import app.http.HttpClient

class PersonalPagePresenter : BasePresenter<PersonalPageView2>() {

    override fun onStart() {}

    override fun onStop() {}

    /**
     * The request itself uses the view's context, while mContext is used only to build the
     * callback. The limit is sent as a string.
     */
    fun loadPersonalPage(mContext: Context, userId: String, page: Int, limit: Int) {

        if (mView?.getContext() == null) {
            return
        }

        HttpClient.getInstance().get(mView.getContext(),"/user/userIndex", RequestParams.userIndex(userId, page, limit.toString() + ""),
            object : ApiCallback(mContext) {

                override fun onData(data: String) {

                }

                // The whole raw body is parsed here instead of in onData, because both code and
                // data.page.list are needed.
                override fun onRawData(data: String) {

                    val been = JSON.parseObject<PersonalPageBeen>(data, PersonalPageBeen::class.java)
                    // Code 1 with three list items shows the page; code 1 with zero items, or any
                    // other code, shows the empty state.
                    if (been.code == 1) {
                        if (mView != null) {
                            val list = been.data.page.list
                            val size: Int = list.size
                            if (list.size > 0) {
                                mView?.showPersonalPage(been)
                            } else {
                                mView?.onPersonalPageEmpty()
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView?.onPersonalPageEmpty()
                        }
                    }
                }

                // A failing result code leads to the same empty state as an empty list, so the
                // view has a single state for "nothing to show".
                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        if (mView != null) {
                            mView?.onPersonalPageEmpty()
                        }
                    }
                }
            })
    }



}
