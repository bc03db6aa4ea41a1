/*
 * Feeds a TagNameView with search data from userService, using two independent requests through
 * requestWithLoading. loadSearchTypes parses the hot search words as plain strings for
 * showTagNames. loadSearchItems parses the search records as SearchItemBean objects and reduces
 * them to their names for showSelectedTags.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.TagNameView
import app.model.SearchItemBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import java.util.ArrayList

class SearchPresenter : BaseApiPresenter<TagNameView>(){
    /**
     * 加载SearchTypes
     */
    fun loadSearchTypes(context: Context) {
        val request = userService.getHotSearchWords(ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                // Data is parsed directly into a String list, so each JSON array element must be a
                // string value.
                val list = JSON.parseArray(responseBeen.data, String::class.java)
                view?.showTagNames(list)
            }
        })
    }


    /**
     * 加载搜索结果
     */
    fun loadSearchItems(context: Context) {
        val request = userService.getSearchRecords(ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }
            override fun onSuccess(responseBeen: ResponseBeen) {
                val list = JSON.parseArray(responseBeen.data, SearchItemBean::class.java)
                // Only the name of each record is kept, in response order; for example, two beans
                // named "a" and "b" give ["a","b"].
                val names = ArrayList<String>()
                // Parsing yields null for a missing data field, which is treated as an empty
                // list.
                for (bean in list ?: emptyList<SearchItemBean>()) {
                    names.add(bean.name)
                }
                view?.showSelectedTags(names)
            }
        })
    }

}
