/*
 * Shows promotion statistics and a paged list of referred users, with filters, search and
 * pull-to-refresh. initView wires the tabs, the revenue popup, the search box and the refresh
 * layout. Every filter change goes through searchApprentices, which resets pageNum to 1 and asks
 * the presenter for the list after 100 ms; load-more keeps the incremented pageNum and goes
 * through loadMore. The presenter answers through showApprenticeData, which replaces the list on
 * page 1 and appends otherwise, and through showSpreadData, which caches the summary that the
 * today/total header toggle re-renders without a new request.
 */
package com.telsano.xian_job.activity.invitation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ExtensionFriendsAdapter
import app.helper.TabLayoutHelper
import app.mvp.view.ApprenticeDataView
import app.presenter2.ApprenticeListFilterPresenter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.been.GetSpreadDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen
import com.telsano.xian_job.utils.ext.highlightText
import decoration.ListItemDecoration
import kotlinx.android.synthetic.main.activity_extension_data.*
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ExtensionDataActivity: BaseBackActivity<ApprenticeDataView,ApprenticeListFilterPresenter>(),ApprenticeDataView{
    /**
     * Total item count from the latest page response, or 0 when page.total is null; onLoadMore
     * compares it with the adapter's item count to decide whether another page exists.
     */
    private var totalCount=0
    /**
     * Last summary received in showSpreadData, kept so the header toggle can re-render it without
     * asking the presenter again.
     */
    private var spreadData:GetSpreadDataBeen?=null
    private var spreadType=0
    //0今日推广,1累计推广
    private val apprenticeAdapter: ExtensionFriendsAdapter by lazy { ExtensionFriendsAdapter() }
    /**
     * Selected friends tab index plus one, so the first tab is 1; it is sent to the presenter as a
     * string and to the detail screen as the "Type" extra.
     */
    private var tabType=1
    /**
     * Set to 1 by searchApprentices and incremented by onLoadMore; showApprenticeData checks it to
     * choose between replacing and appending the list.
     */
    private var pageNum=1
    //当前页数
    private var revenueType=2
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_extension_data
    }

    override fun showApprenticeDataMessage(msg:String){
        showToast(msg)
    }

    @SuppressLint("CutPasteId")
    override fun initView() {
        super.initView()
        setTitleText("推广数据")
        setRightText("推广明细")
        setRightClickListener {
            val mIntent= Intent(this,ContributionIncomeActivity::class.java)
            mIntent.putExtra("PageType",1)
            startActivity(mIntent)
        }
        // The summary is requested once at start-up and again on every pull-to-refresh.
        presenter.loadSpreadData()
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically on its
        // own.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Tab index 0 gives tabType 1, index 1 gives 2, and so on; each switch reloads the list
        // from page 1.
        TabLayoutHelper.of(findViewById<TabLayout>(R.id.tabFriendsList)).setOnTabSelectedListener {
            tabType=it+1
            searchApprentices()
        }
        rvExtensionDataList.adapter=apprenticeAdapter
        findViewById<RecyclerView>(R.id.rvExtensionDataList).layoutManager=layoutManager
        findViewById<RecyclerView>(R.id.rvExtensionDataList).addItemDecoration(
            ListItemDecoration(this))
        // The two header tabs only restyle themselves and switch spreadType; updateSpreadViews
        // then redraws from the cached spreadData, with no network call.
        findViewById<LinearLayout>(R.id.llTabTodaySpread).setOnClickListener {
            tvTodaySpread.typeface= Typeface.DEFAULT_BOLD
            tvTodaySpread.setTextColor(Color.parseColor("#604E02"))
            lineTodaySpread.visibility=View.VISIBLE
            tvTotalSpread.typeface= Typeface.DEFAULT
            tvTotalSpread.setTextColor(Color.parseColor("#B4B4B4"))
            lineTotalSpread.visibility=View.GONE
            spreadType=0
            updateSpreadViews()
        }
        findViewById<LinearLayout>(R.id.llTabTotalSpread).setOnClickListener {
            tvTodaySpread.typeface= Typeface.DEFAULT
            tvTodaySpread.setTextColor(Color.parseColor("#B4B4B4"))
            lineTodaySpread.visibility=View.GONE
            tvTotalSpread.typeface= Typeface.DEFAULT_BOLD
            tvTotalSpread.setTextColor(Color.parseColor("#604E02"))
            lineTotalSpread.visibility=View.VISIBLE
            spreadType=1
            updateSpreadViews()
        }
        findViewById<TextView>(R.id.tvLatestRevenue).setOnClickListener {
            presenter.run {
                // The popup callback passes the chosen index and its label; the label replaces the
                // button text before the list is reloaded from page 1 with the new revenueType.
                showOperationPop(findViewById<TextView>(R.id.tvLatestRevenue)){index,content->
                    findViewById<TextView>(R.id.tvLatestRevenue).text=content
                    if(index==0){
                        revenueType=2
                    }else{
                        revenueType=1
                    }
                    searchApprentices()
                }
            }
        }
        // Pull-to-refresh reloads the first list page and the summary together.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                searchApprentices()
                presenter.loadSpreadData()
            }

            // pageNum is incremented before the check. For example, with totalCount 25 and 20
            // items loaded, 5 remain, so the footer is reset and page 2 is requested. With 20 of
            // 20 loaded, the footer is marked as having no more data instead.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if(++pageNum as Int >0){
                    if(apprenticeAdapter!=null) {
                        if(totalCount-apprenticeAdapter.data.size>0){
                            findViewById<ClassicsFooter>(R.id.footer).setNoMoreData(false)
                            loadMore()
                            // The footer closes after 200 ms, while the request itself is posted
                            // with a 100 ms delay; showApprenticeData also finishes load-more when
                            // the response arrives.
                            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(200)
                        }else{
                            findViewById<ClassicsFooter>(R.id.footer).setNoMoreData(true)
                            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                        }
                    }
                }
            }
        })
        // Initial list load with tabType 1, revenueType 2 and whatever text is in the search box.
        searchApprentices()
        // Opens the per-user income screen with PageType 2, the clicked user's id and the current
        // tab type; the right title button opens the same screen with PageType 1 and no user id.
        apprenticeAdapter.setOnItemClickListener {
            baseQuickAdapter, view, i ->
            val result: List<ApprenticeListBeen> = baseQuickAdapter.data as List<ApprenticeListBeen>
            val mIntent = Intent(this, ContributionIncomeActivity::class.java)
            mIntent.putExtra("UserID", result[i].userId)
            mIntent.putExtra("Type", tabType)
            mIntent.putExtra("PageType", 2)
            startActivity(mIntent)
        }
        // Any editor action, such as pressing enter, starts a new search from page 1; returning
        // true consumes the event.
        findViewById<AppCompatEditText>(R.id.editExtensionId).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                searchApprentices()
                return true
            }
        })
    }

    /**
     * The trimmed search text is captured now, but pageNum is read only when the posted runnable
     * runs 100 ms later on the main looper.
     */
    private fun searchApprentices(){
        pageNum = 1
        val editUserIdAndPhone = findViewById<AppCompatEditText>(R.id.editExtensionId).text.toString().trim()
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.loadApprenticeList(pageNum,tabType.toString(),revenueType,editUserIdAndPhone)
        }, 100)
    }
    /**
     * Same request as searchApprentices, but pageNum keeps the value onLoadMore already
     * incremented.
     */
    private fun loadMore(){
        val editUserIdAndPhone = findViewById<AppCompatEditText>(R.id.editExtensionId).text.toString().trim()
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.loadApprenticeList(pageNum,tabType.toString(),revenueType,editUserIdAndPhone)
        }, 100)
    }
    /**
     * A response without page leaves the adapter untouched. A page with a null list clears the
     * adapter, whatever pageNum is. In every case both the refresh and the load-more indicators
     * are finished.
     */
    override fun showApprenticeData(apprenticeBeen: ApprenticeDataBeen) {
        apprenticeBeen.page?.let {
            totalCount=it.total?:0
            it.list?.let {
                if (pageNum ==1) {
                    //刷新的内容
                    apprenticeAdapter.setNewInstance(it)
                } else {
                    //加载的内容
                    apprenticeAdapter.addData(it)
                }
            }?:run{
                apprenticeAdapter.setNewInstance(arrayListOf())
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
    }

    /**
     * Each label is 9 characters long, so highlighting from index 9 to the end colours only the
     * count. For example, a count of 12 gives a string of length 11 and highlights characters 9 to
     * 11, which are "12".
     */
    override fun showSpreadData(been: GetSpreadDataBeen) {
        spreadData=been
        var content1 = "今日新增(一级)：" + been.todayFirstCount
        tvTodayFirstCount.highlightText(content1, 9, content1.length, Color.parseColor("#FF2424"))
        var content2 = "今日新增(二级)：" + been.todaySecondCount
        tvTodaySecondCount.highlightText(content2, 9, content2.length, Color.parseColor("#FF2424"))
        var content3 = "累计推广(一级)：" + been.totalFirstCount
        tvTotalFirstCount.highlightText(content3, 9, content3.length, Color.parseColor("#FF2424"))
        var content4 = "累计推广(二级)：" + been.totalSecondCount
        tvTotalSecondCount.highlightText(content4, 9, content4.length, Color.parseColor("#FF2424"))
        updateSpreadViews()
    }

    @SuppressLint("SetTextI18n")
    private fun updateSpreadViews(){
        if(spreadType==0){
            tvTodaySpreadAccount.text = spreadData?.todaySpreadAccount.toString()
            tvTotalSpreadAccount.text = spreadData?.todayTotalCount.toString()
            tvTodaySpreadTip.text = "今日推广收入(元)"
            tvTotalSpreadAccountTip.text = "今日推广人数(人)"
        }else{
            tvTodaySpreadAccount.text = spreadData?.totalSpreadAccount.toString()
            tvTotalSpreadAccount.text = spreadData?.totalCount.toString()
            tvTodaySpreadTip.text = "累计推广收入(元)"
            tvTotalSpreadAccountTip.text = "累计推广人数(人)"
        }
    }

    override fun createPresenter(): ApprenticeListFilterPresenter {
        return ApprenticeListFilterPresenter()
    }
}
