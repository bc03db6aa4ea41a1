/*
 * Runs a business search entry screen with two wrapping tag lists, recent searches and hot words;
 * tapping a tag opens BusinessSearchActivity with its text under "SearchContent". Guests see
 * history read from SpHelper under "SearchNBusiness". For logged-in users, initView calls the
 * presenter's clearHistory instead, and the history list is filled through showKeywords. The
 * keyboard search action and "SearchHisContentBus" events both append to the shared searchHistory
 * list and save it. initView attaches both adapters before calling presenter.loadHistory, and
 * showHotWords fills the hot list.
 */
package com.welsavik.e_life.ui.activity.shop

import android.content.Intent
import android.text.TextUtils
import app.adapter.BusinessSearchTypeAdapter
import app.ext.AppUtils
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.order.SearchHotPresenter
import app.res3.ColorRes
import app.session.UserSession
import app.view.HistoryView
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayoutManager
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityBusinessSearchTypeBinding
import storage.SpHelper

class BusinessSearchTypeActivity :
    BaseMvpVBActivity<ActivityBusinessSearchTypeBinding,HistoryView,SearchHotPresenter>(),HistoryView {
    /**
     * Shared by the editor listener and the bus observer, which both drop the oldest entry once
     * three are held. It is replaced by the parsed list when stored history exists.
     */
    var searchHistory = mutableListOf<String>()
    override fun showKeywords(hisList: List<String>) {
        // Sets selectedPosition to -1 before swapping the data, whereas showHotWords sets 1 on its
        // own adapter.
        historyAdapter.selectedPosition=-1
        historyAdapter.setList(hisList)
    }

    /**
     * Separate instances of one adapter type, so the history and hot lists keep their own data and
     * selection.
     */
    private val historyAdapter : BusinessSearchTypeAdapter by lazy {
        BusinessSearchTypeAdapter()
    }
    private val hotAdapter : BusinessSearchTypeAdapter  by lazy {
        BusinessSearchTypeAdapter()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun createPresenter(): SearchHotPresenter = SearchHotPresenter()

    override fun initView() {
        super.initView()
        binding?.apply {
            // Vertical scrolling is turned off on the manager itself. In Flexbox terms, 0, 1 and 0
            // mean row direction, wrapping, and start-aligned items, so tags flow across and break
            // onto new lines.
            val flexboxLayoutManager = object : FlexboxLayoutManager(this@BusinessSearchTypeActivity) {
                override fun canScrollVertically(): Boolean = false
            }.apply {
                flexDirection = 0
                flexWrap = 1
                justifyContent = 0
            }

            // 检查用户是否登录
            if (!UserSession.isLoggedIn()) {
                // When the value is missing or empty, searchHistory stays the empty list it
                // started as.
                val data = SpHelper.getInstance().get("SearchNBusiness")
                if (!TextUtils.isEmpty(data)) {
                    searchHistory = JSON.parseArray(data, String::class.java)
                }
                historyAdapter.setList(searchHistory)
            }else{
                // On this path searchHistory starts empty, so later appends save only the entries
                // added after this point.
                presenter?.clearHistory(this@BusinessSearchTypeActivity)
            }

            ivSearchType.apply {
                layoutManager = flexboxLayoutManager
                adapter = historyAdapter
            }

            // Passes the tapped text but keeps this screen open, unlike the keyboard search path,
            // which finishes it.
            historyAdapter.setOnItemClickListener { _, _, position ->
                IntentUtils.startActivityWithExtras(
                    this@BusinessSearchTypeActivity,
                    BusinessSearchActivity::class.java,
                    "SearchContent" to historyAdapter.data[position]
                )
            }

            val hotLayoutManager = object : FlexboxLayoutManager(this@BusinessSearchTypeActivity) {
                override fun canScrollVertically(): Boolean = false
            }.apply {
                flexDirection = 0
                flexWrap = 1
                justifyContent = 0
            }

            ivHotSearchType.apply {
                layoutManager = hotLayoutManager
                adapter = hotAdapter
            }

            hotAdapter.setOnItemClickListener { _, _, position ->
                IntentUtils.startActivityWithExtras(
                    this@BusinessSearchTypeActivity,
                    BusinessSearchActivity::class.java,
                    "SearchContent" to hotAdapter.data[position]
                )
            }

            // 监听键盘上的搜索按钮点击事件
            editSearchBusiness.setOnEditorActionListener { v, actionId, event ->

                if (actionId == 3) {
                    // Key action 3 is EditorInfo.IME_ACTION_SEARCH. History is capped at 3
                    // entries: when full, the oldest entry is removed before the new text is
                    // appended. The list is then saved as a JSON array under "SearchNBusiness",
                    // the key that initView reads back.
                    if (searchHistory.size >= 3) {
                        searchHistory.removeAt(0)
                    }
                    // The text is stored as typed, empty or repeated. For example, [a, b, c] plus
                    // d becomes [b, c, d].
                    searchHistory.add(editSearchBusiness.text.toString())
                    SpHelper.getInstance().put("SearchNBusiness", JSON.toJSONString(searchHistory))

                    IntentUtils.startActivityWithExtras(
                        this@BusinessSearchTypeActivity,
                        BusinessSearchActivity::class.java,
                        "SearchContent" to editSearchBusiness.text.toString()
                    )
                    // Closes this screen after launching the result screen.
                    finish()
                    return@setOnEditorActionListener true
                }

                // Any other action returns false, so the editor's default handling still runs.
                false
            }

            AppUtils.setClick(ivBack){
                finish()
            }
        }

        // The observer is tied to this activity's lifecycle. Entries are capped and saved the same
        // way as keyboard searches, but the visible list is refreshed only for guests.
        LiveDataBus.getBus<String>("SearchHisContentBus")
            .observe(this) { content ->
                // 添加新的搜索内容到历史记录列表
                if (searchHistory.size >= 3) {
                    searchHistory.removeAt(0)
                }
                searchHistory.add(content)
                // 使用 SpHelper 存储搜索历史记录
                SpHelper.getInstance().put("SearchNBusiness", JSON.toJSONString(searchHistory))
                if (!UserSession.isLoggedIn()) {
                    historyAdapter.setList(searchHistory)
                }

            }
        presenter?.loadHistory(this@BusinessSearchTypeActivity)
    }

    override fun showHotWords(hotList: List<String>) {
        // Marks position 1, while showKeywords clears its selection with -1.
        hotAdapter.selectedPosition=1
        hotAdapter.setList(hotList)
    }

}
