/*
 * Lists bill entries in one of three modes chosen by intent extras: friend share, commission, or a
 * monthly bill view with a month picker. initData picks the mode, sets the title and empty text,
 * and calls onRefresh. onRefresh and onLoadMore send the matching BillPresenter request, and
 * showBillList fills the BillListAdapter. In the monthly mode the picked month is kept both in the
 * tvBalanceTime text and in selectedMonth, which is the value passed to requestMyOrders.
 */
package com.telsano.xian_job.activity.use

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.BillListAdapter
import app.helper.DateUtils
import app.mvp.view.BillListView
import app.presenter.BillPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.bill_recharge_record.BillListDataBeen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

@Route(path = "/userWork/RechargeRecordActivity")
class RechargeRecordActivity : BaseBackRefreshActivity<BillListView, BillPresenter>(), BillListView {

    override fun createPresenter(): BillPresenter {
        return BillPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_recharge_record
    }

    override fun initData() {
        super.initData()
        if (intent != null) {
            if (intent.hasExtra("InvitationFriendBill")) {
                isInvitationFriendBill = intent.getBooleanExtra("InvitationFriendBill", false)
            }

            if (intent.hasExtra("ProfitList")) {
                isProfitList = intent.getBooleanExtra("ProfitList", false)
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = BillListAdapter()
        recyclerView?.adapter = adapter
        timeLayout = findViewById(R.id.llSelectTime)
        balanceTimeView = findViewById(R.id.tvBalanceTime)

        // The friend-share extra wins over the profit extra when both are true. Only the default
        // mode shows the month selector and fills selectedMonth; the other modes never pass it on.
        if (isInvitationFriendBill) {
            setTitleText("好友分成")
            showEmptyView("暂无好友分成")
        } else if (isProfitList) {
            setTitleText("佣金明细")
            showEmptyView("暂无佣金明细")
        } else {
            setTitleText("账单记录")
            showEmptyView("当月无账单记录")
            timeLayout?.visibility = View.VISIBLE
            timeLayout?.setOnClickListener { onSelectTimeClick(this@RechargeRecordActivity, it) }
            // Starts on the current month as "yyyy-MM", the same form onTimePicked writes after a
            // pick.
            val selectTime = SimpleDateFormat("yyyy-MM").format(Date())
            balanceTimeView?.text = selectTime
            selectedMonth = selectTime
        }

        onRefresh()
    }

    fun onSelectTimeClick(activity: RechargeRecordActivity, view: View) {
        // Both arguments are ignored in favour of activity.showTimePicker on balanceTimeView,
        // which must already be bound by initData.
        activity.showTimePicker(balanceTimeView!!)
    }

    var timePicker: TimePickerView? = null
    fun showTimePicker(view: AppCompatTextView) {
        val now = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Copies the current date and time field by field, so the newest selectable month is the
        // present one.
        maxDate.set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH], now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], now[Calendar.SECOND])
        val upTime = view.text.toString()

        // 如果时间不为空
        if (!TextUtils.isEmpty(upTime)) {
            // 解析出时分秒显示到Picker中。
            try {
                val year = Integer.valueOf(DateUtils.getY(upTime))
                // Calendar months are zero-based, so a parsed month of 3 becomes 2. If any parse
                // throws, the exception is dropped and selectedDate stays at the current time.
                val month = Integer.valueOf(DateUtils.getM(upTime)) - 1
                val day = Integer.parseInt(DateUtils.getD(upTime))
                val hour = Integer.parseInt(DateUtils.getHour(upTime))
                val min = Integer.parseInt(DateUtils.getMin(upTime))
                val second = Integer.parseInt(DateUtils.getSS(upTime))
                selectedDate[year, month, day, hour, min] = second
            } catch (e: Exception) {
            }
        }
        // The earliest selectable point is January 1 of the previous year at midnight, so the
        // range runs from then up to now.
        minDate[now[Calendar.YEAR] - 1, 0, 1, 0, 0] = 0
        timePicker = TimePickerBuilder(context) { date: Date, v: View? ->  //选择回调
            onTimePicked(this, view, date, v)
        }
                .setTimeSelectChangeListener { date: Date -> onTimeChanged(date) }
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setType(booleanArrayOf(true, true, false, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .isDialog(true)
                .addOnCancelClickListener { view1: View? -> onTimePickCancel(view1) }
                .build()
        val dialog = timePicker?.dialog
        if (dialog != null) {
            // Stretches the dialog content to full width and pins it to the bottom of the screen.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f) //弹出对话框后面的透明
            }
        }
        timePicker?.show()
    }

    companion object {
        /**
         * Writes the picked month as "yyyy-MM" into the label and selectedMonth, then reloads
         * through onRefresh so requestMyOrders uses the new month.
         */
        fun onTimePicked(activity: RechargeRecordActivity,view: AppCompatTextView, date: Date, v: View?) {
            val selectTime = SimpleDateFormat("yyyy-MM").format(date)
            view.text = selectTime
            activity.selectedMonth = selectTime
            activity.onRefresh()
        }

        fun onTimeChanged( date: Date) {
            Log.i("pvTime", "onTimeSelectChanged")
        }

        fun onTimePickCancel(view: View?) {
            Log.i("pvTime", "onCancelClickListener")
        }
    }

    override fun initView() {
        super.initView()
        findViews()
    }

    /**
     * Whatever the argument, switches the loading layout to its empty state. showBillList calls it
     * when the page is missing or its list is null or empty.
     */
    override fun setBillLoading(loading: Boolean) {
        loadingLayout?.showEmpty()
    }

    var adapter: BillListAdapter? = null
    var isInvitationFriendBill = false
    var isProfitList = false
    var selectedMonth = ""

    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun onLoadMore() {
        if (pageNumber <= 0 || adapter == null)
            return

        // Same check as the rating list: with totalCount 30 and 20 rows held, 10 remain and the
        // next page is requested in the current mode.
        val dataCout = totalCount - adapter!!.data.size
        if (dataCout > 0) {
            footer?.setNoMoreData(false)
            if (isInvitationFriendBill) {
                presenter?.requestFriendOrderHistory(pageNumber, pageSize)
            } else if (isProfitList) {
                presenter.requestUnionProfitList(pageNumber, pageSize)
            } else {
                presenter.requestMyOrders(pageNumber, pageSize, selectedMonth)
            }
        } else {
            footer?.setNoMoreData(true)
        }
    }

    override fun onRefresh() {
        if (isInvitationFriendBill) {
            presenter?.requestFriendOrderHistory(pageNumber, pageSize)
        } else if (isProfitList) {
            presenter.requestUnionProfitList(pageNumber, pageSize)
        } else {
            presenter.requestMyOrders(pageNumber, pageSize, selectedMonth)
        }
    }

    override fun showBillList(data: BillListDataBeen) {
        if (data.page != null) {
            val total = data.page!!.total
            // A null total counts as 0, so onLoadMore then finds nothing left and marks the footer
            // as having no more data.
            totalCount = total ?: 0
            if (data.page!!.list != null && data.page!!.list!!.isNotEmpty()){
                loadingLayout?.showContent()
                // Page 1 clears and replaces the adapter's rows; any other page appends.
                if (pageNumber == 1) {
                    adapter?.data?.clear()
                    adapter?.setNewInstance(data.page!!.list!!)
                } else {
                    adapter?.addData(data.page!!.list!!)
                }
            } else {
                setBillLoading(true)
            }

        } else {
            setBillLoading(true)
        }
    }

    var timeLayout: LinearLayoutCompat? = null
    var balanceTimeView: AppCompatTextView? = null
}
