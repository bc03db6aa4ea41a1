/*
 * Shows a weekly game ranking with its prizes. lazyLoad requests the ranking for the current
 * listType and attaches the adapter. The reply arrives in showFissionWeekSort, which fills the
 * prize list, the activity dates, the finished count and a second figure. Tapping the
 * previous-list text flips listType between 1 and 2 and requests again. Tapping the invitation
 * text, after the login check, posts SignIntentHallBus(3) and closes the host activity. The share
 * and popup callbacks of FissionView do nothing here.
 */
package com.telsano.xian_job.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.GameAwardAdapter
import app.helper.SessionUtils
import app.mvp.view.FissionView
import app.permission.BaseLazyMvpFragment
import app.presenter.ShareAwardPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import org.greenrobot.eventbus.EventBus

class GameAwardFragment : BaseLazyMvpFragment<FissionView,ShareAwardPresenter>(),FissionView {

   private val adapterLazy = lazy { GameAwardAdapter() }

   private var activeTimeView: AppCompatTextView? = null
   private var awardList: RecyclerView? = null
   private var awardNumView: TextView? = null
   private var cashCountView: TextView? = null
   private var invitationView: AppCompatTextView? = null
   //上周榜
   private var previousListView: AppCompatTextView? = null
   /**
    * List type sent to loadGameWeekSort; it starts at 1 and is only ever set to 1 or 2.
    */
   private var listType = 1

    override fun createPresenter(): ShareAwardPresenter {
        return ShareAwardPresenter()
    }

    override fun lazyLoad() {
        presenter?.loadGameWeekSort(listType)
        // The adapter is attached here rather than in initView; awardList stays null if initView
        // has not run.
        awardList?.adapter = getAdapter()
    }

    override fun showFissionWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {
        //奖品
        getAdapter().setList(weekSortDataBeen.awards)
        //活动时间
        activeTimeView?.text = "${weekSortDataBeen.activeStartDate}-${weekSortDataBeen.activeEndDate}"
        awardNumView?.text = "${weekSortDataBeen.currentFinishGameAccount}"
        // Chooses the second figure: with isList false it shows needFinishAccount, otherwise
        // myNum.
        if (!weekSortDataBeen.isList) {
            //我的距离奖励 还差个积分
            cashCountView?.text = "${weekSortDataBeen.needFinishAccount}"
        } else {
            cashCountView?.text = "${weekSortDataBeen.myNum}"
        }
    }

    override fun showFissionShare(data: ShareConfigDataBeen) {
    }

    override fun onFissionShown() {
    }

    override fun onFissionHidden() {
    }

    override fun onFissionRefreshed() {
    }

    override fun onFissionEnd() {
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Throws if the view is null; the later lookups use it unchecked.
        activeTimeView = view!!.findViewById(R.id.tvPromotionTimeActiveTime)
        previousListView = view.findViewById(R.id.tvPreviousList)
        awardList = view.findViewById(R.id.rvPromotionAward)
        awardNumView = view.findViewById(R.id.tvPromotionAwardNum)
        cashCountView = view.findViewById(R.id.tvPromotionAwardCashCount)
        invitationView = view.findViewById(R.id.tvPromotionAwardInvitation)

        // Vertical scrolling is off, so the prize list never scrolls on its own.
        awardList?.layoutManager = object: LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        previousListView?.setOnClickListener {
            //切换列表显示
            if (listType == 1) {
                listType = 2
                previousListView?.text = ""
            } else {
                listType = 1
                previousListView?.text = ""
            }
            // Reloads with the flipped type: 1 becomes 2 on the first tap and goes back to 1 on
            // the next.
            presenter?.loadGameWeekSort(listType)
        }
        invitationView?.setOnClickListener {
            if (SessionUtils.requireLogin()) {
                return@setOnClickListener
            }
            // Posted before the activity is finished; any handling is left to subscribers of the
            // default EventBus.
            EventBus.getDefault().post(SignIntentHallBus(3))
            activity?.finish()
        }

    }

    fun getAdapter(): GameAwardAdapter {
        return adapterLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_award
    }
}
