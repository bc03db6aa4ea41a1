/*
 * Lists shop search results on top of the base list MVP activity. refresh and loadMore both trim
 * the text in editOrderSearch and pass it, with getPageIndex, to SearchPresenter.search. The
 * presenter returns results through showShare, which hands the items to setData. An optional
 * "SearchContent" extra pre-fills the box before initView runs the first refresh. The editor
 * action with id 3 posts the current text to the "SearchHisContentBus" LiveData and refreshes, and
 * tapping a result opens BusinessDetailActivity with that item's shopId.
 */
package com.welsavik.e_life.ui.activity.shop

import app.adapter.ShopSearchAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.livedata.LiveDataBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBusinessSearchBinding
import app.view.ShareView
import app.ext.AppUtils
import app.model.BusinessItem
import app.model.ShopSearchBean
import app.intent.IntentUtils
import app.order.SearchPresenter
import app.helper.SimpleTextWatcher as TextWatcherAdapter

/**
 * 搜索页
 */
class BusinessSearchActivity :
    BaseListMvpVBActivity<ActivityBusinessSearchBinding, ShareView, SearchPresenter, BusinessItem, BaseViewHolder>(),
    ShareView {

    /**
     * Holds only the value from the intent. Searches read the edit text itself, so later typing is
     * never copied here.
     */
    var searchContent = ""

    override fun initFields() {
        setStatusBarColor(R.color.white)
    }

    override fun handleIntent(intent: Intent) {
        if (intent.hasExtra("SearchContent")) {
            searchContent = intent.getStringExtra("SearchContent") ?: ""
            binding?.editOrderSearch?.setText(searchContent)
        }
    }

    override fun initView() {
        super.initView()
        // When the list is empty, the inflated empty view has its button hidden and its tip text
        // replaced.
        setLoadingState(R.layout.layout_empty_no_data)

        getLoadingLayout()?.setOnEmptyInflateListener { v ->
            val but = v.findViewById<AppCompatButton>(R.id.butEmptyData)
            val emptyTip = v.findViewById<AppCompatTextView>(R.id.tvEmptyDataTip)
            but.visibility = View.GONE
            emptyTip.text = "抱歉，没有搜到任何商品"
        }

        binding?.let { bd ->
            bd.editOrderSearch.setOnEditorActionListener { view, actionId, event -> //修改回车键功能
                if( 3 == actionId) {
                    LiveDataBus.getBus<String>("SearchHisContentBus").postValue(bd.editOrderSearch.text.toString())
                    refresh()
                    true
                }else
                    false
            }
            AppUtils.setClick(bd.ivBack) {
                finish()
            }
            bd.editOrderSearch.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) {
                    // The clear icon is visible only while the box holds text.
                    if (!TextUtils.isEmpty(bd.editOrderSearch.getText().toString())) {
                        bd.ivCleanEdit.visibility = View.VISIBLE
                    } else
                        bd.ivCleanEdit.visibility = View.GONE
                }
            })
        }

        getAdapter()?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val beenList = adapter.data
                // A null item or shopId is sent as an empty string, by way of orEmpty.
                if (beenList.isNotEmpty()) {
                    IntentUtils.startActivityWithExtras(
                        this@BusinessSearchActivity,
                        BusinessDetailActivity::class.java,
                        "ShopId" to (beenList.get(position) as BusinessItem?)?.shopId.orEmpty()
                    )
                }
            }
        })
        // The first search uses the pre-filled text, or "" when no extra was given.
        refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<BusinessItem, BaseViewHolder> {
        return ShopSearchAdapter()
    }

    override fun createPresenter(): SearchPresenter = SearchPresenter()

    override fun showShare(beenList: ShopSearchBean) {
        setData(beenList.items)
    }

    /**
     * loadMore reads the same trimmed text as refresh. The page to fetch comes from getPageIndex
     * in the base list activity.
     */
    override fun loadMore() {
        val searchContent = binding?.editOrderSearch?.text?.toString()?.trim() ?: ""
        getPresenter().search(this, searchContent, getPageIndex())
    }

    override fun refresh() {
        val searchContent = binding?.editOrderSearch?.text?.toString()?.trim() ?: ""
        getPresenter().search(this, searchContent,getPageIndex())
    }
}
