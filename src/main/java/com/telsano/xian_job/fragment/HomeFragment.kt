/*
 * Builds and keeps the home screen list. On view creation the top tasks are fetched, and whatever
 * the outcome the index data is loaded next; that load also fetches the "earn now" pop tasks when
 * the fragment is visible, and those may lead on to the new-user reward popup. Each index response
 * rebuilds one list of a shared header item (banners plus top tasks), an optional menu item, then
 * the page tasks, and passes it to the adapter. A Handler posts delayed messages for the version
 * check and for reloading after a page change. The banner and the flipper follow onStart and
 * onStop.
 */
package com.telsano.xian_job.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.PopupHelper
import app.helper.RequestParams
import app.helper.SessionUtils
import app.home.HomeClickHandler
import app.mvp.view.FastExamineTipListener
import base.BaseFragment
import app.task.NavigationHandler
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.prinezo.xianjz.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.adpater.HomeAdapter
import com.telsano.xian_job.model.HomeModel
import com.telsano.xian_job.model.bus.SystemMsgBus
import com.telsano.xian_job.model.json.HomeIndexTopTaskBeen
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.model.json.IndexPopTaskBeen
import com.telsano.xian_job.model.json.IndexPopTasksListBeen
import com.telsano.xian_job.model.json.NewUserConfigBeen
import com.telsano.xian_job.widget.pop.FastExamineTipPop
import com.telsano.xian_job.widget.pop.NowEarnPop
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.helper.DateUtils
import storage.SpHelper
import com.lxj.xpopup.XPopup
import update.VersionUpdater
import com.lxj.xpopup.enums.PopupAnimation

class HomeFragment : BaseFragment(), OnBannerListener<String>, FastExamineTipListener, NavigationHandler {
	/**
	 * Set from the isRefresh argument of loadHomeData. While true, onBody skips rebuilding the
	 * list and only passes the current homeItems to the adapter again.
	 */
	private var refreshing = false
	/**
	 * Becomes true once fetchTopTasks succeeds, even with an empty list. fetchPopTasks only asks
	 * for the new-user config while it is true, and a page change clears it.
	 */
	private var topTasksLoaded = false
	private var timerHandler: Handler? = null
	private var clickHandler: HomeClickHandler? = null
	private var recyclerView: RecyclerView? = null
	private var adapter: HomeAdapter? = null
	private var banner: Banner<*, *>? = null
	private var viewFlipper: ViewFlipper? = null
	private var homeRedBot: ImageView? = null
	private var customerServiceIcon: ImageView? = null
	private var messageIcon: ImageView? = null
	private var messageRedBotForTop: ImageView? = null
	private var addTaskIcon: ImageView? = null
	private var topEditLayout: FrameLayout? = null
	private var nowEarnLayout: LinearLayout? = null
	private var nowEarnMoneyText: TextView? = null
	private var refreshLayout: SmartRefreshLayout? = null

	/**
	 * When false, onStart and onStop start and stop the banner; when true, the banner is left
	 * alone.
	 */
	private var topTasksVisible = true

	private val pageSize = 10


	private var pageIndex = 0

	private var banners: MutableList<HomeModel.DataBean.BannersBean?>? = ArrayList<HomeModel.DataBean.BannersBean?>()

	/**
	 * Page number sent with both the index and the refresh parameters; onPageIndexChanged updates
	 * it.
	 */
	var pageNumber = 1
	private var totalAccount = ""

	// item
	private var homeItems: MutableList<HomeModel.DataBean.PageBean.ListBean> = ArrayList<HomeModel.DataBean.PageBean.ListBean>()
	private var topTasks: MutableList<HomeIndexTopTaskListBeen> = ArrayList<HomeIndexTopTaskListBeen>()

	/**
	 * One shared instance. fetchTopTasks writes the top tasks into it and loadHomeData writes the
	 * banners, so it carries both into every rebuilt list.
	 */
	private val headerItem = HomeModel.DataBean.PageBean.ListBean()


	/**
	 * Count of roll entries from the last index load that had any. It starts at 1, so the flipper
	 * only starts once a load returns at least two rolls.
	 */
	private var rollCount__ = 1

	private var popTasks: MutableList<IndexPopTasksListBeen>? = ArrayList<IndexPopTasksListBeen>()

	/**
	 * Message 0x00010021 runs the version check; 0x00010022 reloads the index for the current
	 * pageNumber.
	 */
	@SuppressLint("HandlerLeak")
	var handler: Handler? = object : Handler() {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)

			if (msg.what == 0x00010021) {
				val versionUpdater = VersionUpdater()
				versionUpdater.checkVersion(context)
			}

			if (msg.what == 0x00010022) {
				// Cleared so that the pop-task fetch started by this reload does not open the
				// new-user config.
				topTasksLoaded = false
				loadHomeData(context, false)
			}
			removeCallbacksAndMessages(0)
		}
	}

	/**
	 * Shows the "earn now" amount and keeps the pop tasks and the total for showNowEarnPop.
	 */
	fun fetchPopTasks() {
		HttpClient.getInstance().request(activity, "/task/indexPopTasks", "", object : HttpCallback(getContext()) {
			override fun onSuccess(data: String) {
				val popBeen = JSON.parseObject(data, IndexPopTaskBeen::class.java)
				nowEarnMoneyText!!.text = "立赚" + popBeen.getTotalAccount() + "元"
				popTasks = popBeen.getIndexTopTasks()
				totalAccount = "" + popBeen.getTotalAccount()

				// A total of "0" or "-1" compares <= 0 and shows the add-task icon; "5.5" shows
				// the earn layout instead.
				if (BigDecimal(popBeen.getTotalAccount()).compareTo(BigDecimal.ZERO) <= 0) {
					nowEarnLayout!!.visibility = View.GONE
					addTaskIcon!!.visibility = View.VISIBLE
				} else {
					nowEarnLayout!!.visibility = View.VISIBLE
					addTaskIcon!!.visibility = View.GONE
					// 仅当首页置顶任务数据已加载完成时再拉取新用户配置
					if (topTasksLoaded) {
						fetchNewUserConfig()
					}
				}
			}

			override fun onFailure(state: Int, msg: String) {
			}
		})
	}

	private fun fetchTopTasks() {
		HttpClient.getInstance().request(activity, "/task/indexTopTasks", "",
			object : HttpCallback(getContext()) {
				override fun onFailure(state: Int, msg: String) {
					// Only state 0 hides top tasks and still loads the home data; other failure
					// states only end the refresh and otherwise leave the screen as it is.
					if (state == 0) {
						setTopTasksVisible(false)
						loadHomeData(getContext(), false)
					} else if (state != 1) {
						refreshLayout?.finishRefresh(100)
					}
				}

				// Pads the top tasks to a full row, hands them to the adapter, then always goes on
				// to the index load.
				override fun onSuccess(data: String) {
					val top = JSON.parseObject(data, HomeIndexTopTaskBeen::class.java)
					val list = top.getIndexTopTasks()
					headerItem.setIndexTopTasks(list)
					topTasks.clear()
					if (list != null && list.size > 0) {
						setTopTasksVisible(true)
						// 不足 3 个补齐到 3 个，超过 3 个补齐到 6 个
						val slot = (if (list.size > 3) 6 else 3) - list.size
						if (slot > 0) {
							for (i in 0 until slot) {
								val emptyItem = HomeIndexTopTaskListBeen()
								emptyItem.setEmptyTop(true)
								list.add(emptyItem)
							}
						}
						topTasks = list
						adapter!!.setTopTasks(topTasks)
					} else {
						setTopTasksVisible(false)
					}
					// Set before loadHomeData so that the pop-task fetch started inside that call
					// may open the new-user config.
					topTasksLoaded = true
					loadHomeData(getContext(), false)
				}
			})
	}

	/**
	 * Does nothing for a logged-out user. After the reward popup, the now-earn popup opens only
	 * when the config's flag is set.
	 */
	private fun fetchNewUserConfig() {
		if (!SessionUtils.isLoggedIn()) {
			return
		}
		HttpClient.getInstance().request(getContext(), "/user/getNewUserConfig", "", object : HttpCallback(getContext()) {
			override fun onSuccess(data: String) {
				val been = JSON.parseObject<NewUserConfigBeen>(data, NewUserConfigBeen::class.java)
				PopupHelper.showNewUserReward(getContext(), been.getTotalAward(), been.getRedTanchuang()) {
					if (been.getShowLiZhuan()) {
						showNowEarnPop()
					}
				}
			}
		})
	}

	/**
	 * With isRefresh true it posts pageSize, pageIndex and pageNumber to /index/refreshTasks;
	 * otherwise it posts only pageNumber to /index/index. Every call in this class passes false.
	 */
	private fun loadHomeData(context: Context?, isRefresh: Boolean) {
		val params_ = RequestParams.refreshTasksParams(pageSize, pageIndex, pageNumber)
		this.refreshing = isRefresh
		// Pop tasks are only fetched while the user-visible hint is set, so a hidden fragment does
		// not update the earn layout.
		if (getUserVisibleHint()) {
			fetchPopTasks()
		}
		val url_ = if ((isRefresh)) "/index/refreshTasks" else "/index/index"
		val params = if ((isRefresh)) params_ else RequestParams.indexParams(pageNumber)
		val callback: HttpCallback = object : HttpCallback(getContext()) {
			override fun onSuccess(data: String) {
			}

			override fun onError(response: Response<String>) {
				super.onError(response)
				// The cast expects the host activity to be MainActivity; the network error is
				// shown there with the HTTP status code.
				val activity = getActivity() as MainActivity?
				activity!!.showNetworkError(response.code())
			}

			override fun onFinish() {
				super.onFinish()
				// Runs after both success and error, so the pull-to-refresh indicator always
				// stops, 100 ms later.
				refreshLayout!!.finishRefresh(100)
			}

			override fun onBody(bodyStr: String) {
				// The response is parsed here; only code 1 counts as success.
				val response = JSON.parseObject(bodyStr, HomeModel::class.java)
				if (response != null && response.code == 1) {
					if (!refreshing) {
						// banners

						banners!!.clear()
						// If the response has no banners, banners stays the list just cleared, so
						// the header gets an empty banner list.
						val bannersBeen = response.data?.banners
						if (bannersBeen != null && bannersBeen.size > 0) {
							banners = bannersBeen
						}


						// tasks
						homeItems.clear()
						val tasks: MutableList<HomeModel.DataBean.PageBean.ListBean> = ArrayList<HomeModel.DataBean.PageBean.ListBean>()

						// header
						headerItem.setItemType(2)
						headerItem.setBannersBeanList(banners)
						tasks.add(headerItem)

						// menu
						val menusBeen = response.data?.menus
						if (menusBeen != null && menusBeen.size > 0) {
							val menusItem = HomeModel.DataBean.PageBean.ListBean()
							menusItem.setItemType(3)

							SPUtils.getInstance().put("SpecialCity", response.data!!.isSpecialCity)


							// In a special city, menus of type "2" and "5" are dropped; types 1,
							// 2, 3 and 5 leave 1 and 3.
							if ((response.data.isSpecialCity)) {
								val filtered = ArrayList<HomeModel.DataBean.MenusBean?>()
								for (menu in menusBeen) {
									if (menu.type != "2" && menu.type != "5") {
										filtered.add(menu)
									}
								}
								menusItem.menus = filtered
							} else {
								menusItem.menus = menusBeen
							}

							// roll
							val rollsBeen = response.data.rolls
							// Rolls and rollCount__ change only when rolls come back, so an empty
							// roll list keeps the previous count.
							if (rollsBeen != null && rollsBeen.size > 0) {
								menusItem.rolls = rollsBeen
								rollCount__ = rollsBeen.size
							}
							tasks.add(menusItem)
						}

						// list
						// item type
						val taskItemType = HomeModel.DataBean.PageBean.ListBean()
						// This type-1 item is added at the end of the page list, so the final
						// order is header (2), menus (3), the tasks, then this item. A null page
						// list adds neither the tasks nor this item.
						taskItemType.setItemType(1)
						val taskList = response.data.page.list
						if (taskList != null) {
							taskList.add(taskItemType)
							tasks.addAll(taskList)
						}


						// 设置数据
						homeItems = tasks
					}

					// Posted after every successful response, refresh included, so each load
					// schedules a version check 1.2 s later.
					handler?.sendEmptyMessageDelayed(0x00010021, 1200)
					adapter!!.setList(homeItems)
				} else {
					// A non-1 code shows the server message in a confirm dialog, or an empty one
					// if the response could not be parsed.
					XPopup.Builder(activity).dismissOnTouchOutside(true).asConfirm("提示", response?.msg ?: "", null).show()
				}
			}
		}
		HttpClient.getInstance().request(context, url_, params, callback)
	}

	private fun navigateToBanner(businessType: Int, relativeUrl: String, toUserId: String, customerId: String, bannerStatus: String?, showTip: Boolean) {
		// A null banner status becomes an empty string before navigation.
		navigate(requireContext(), businessType, relativeUrl, toUserId, customerId, bannerStatus ?: "", showTip)
	}

	/**
	 * Needs clickHandler to be set first, because it binds click listeners, the adapter and the
	 * search box to it.
	 */
	private fun initView() {
		val searchEdt = rootView!!.findViewById<TextView>(R.id.ed_search_for_top)
		topEditLayout = rootView!!.findViewById<FrameLayout?>(R.id.frTopEdit)

		refreshLayout = rootView!!.findViewById<SmartRefreshLayout?>(R.id.sfl)

		// 顶部客服、消息、发布
		customerServiceIcon = rootView!!.findViewById<ImageView?>(R.id.ivHomeCustomerForTop)
		messageIcon = rootView!!.findViewById<ImageView?>(R.id.ivMessageForTop)
		messageRedBotForTop = rootView!!.findViewById<ImageView?>(R.id.ivMessageRedBotForTop)
		addTaskIcon = rootView!!.findViewById<ImageView?>(R.id.ivHomeAddTask)
		customerServiceIcon?.setOnClickListener(clickHandler)
		messageIcon?.setOnClickListener(clickHandler)
		addTaskIcon?.setOnClickListener(clickHandler)

		// srl
		val header = rootView!!.findViewById<ClassicsHeader?>(R.id.header)

		recyclerView = rootView!!.findViewById<RecyclerView?>(R.id.rv_home)
		nowEarnMoneyText = rootView!!.findViewById<TextView?>(R.id.tvNowEarnMoney)
		nowEarnLayout = rootView!!.findViewById<LinearLayout?>(R.id.llHomeNowEarn)
		nowEarnLayout?.setOnClickListener(View.OnClickListener { view: View? -> showNowEarnPop() })
		val linearLayoutManager: LinearLayoutManager =
			object : LinearLayoutManager(activity) {
				override fun canScrollVertically(): Boolean {
					return true
				}
			}
		recyclerView?.setLayoutManager(linearLayoutManager)
		adapter = HomeAdapter(
			homeItems,
			this,
			activity
		)
		// Registered before the adapter is attached and before bindAdapterListeners, so taps on
		// tvMoreMoney reach the click handler.
		adapter!!.addChildClickViewIds(R.id.tvMoreMoney)
		recyclerView?.setAdapter(adapter)
		clickHandler!!.bindAdapterListeners(adapter!!)
		clickHandler!!.bindSearchBox(searchEdt)
		refreshLayout?.setOnRefreshListener { onRefresh() }
	}

	fun setMessageRedBotVisible(visible: Boolean) {
		if ((visible)) {
			homeRedBot?.visibility = View.VISIBLE
			messageRedBotForTop?.visibility = View.VISIBLE
		} else {
			homeRedBot?.visibility = View.GONE
			messageRedBotForTop?.visibility = View.GONE
		}
	}

	/**
	 * Only the flag changes with the argument; the top edit layout is set visible in both cases.
	 */
	private fun setTopTasksVisible(visible: Boolean) {
		topTasksVisible = visible
		topEditLayout!!.visibility = View.VISIBLE
	}

	fun refreshNewUserConfigIfVisible() {
		if (getUserVisibleHint()) {
			fetchNewUserConfig()
		}
	}

	/**
	 * Returns early with no pop tasks, when detached, or when the date stored under
	 * "ShowNowEarnPop" counts as today.
	 */
	private fun showNowEarnPop() {
		if (popTasks.isNullOrEmpty()) {
			return
		}
		if (getContext() == null || getActivity() == null) {
			return
		}
		val showDate = SpHelper.instance().getString("ShowNowEarnPop", "")
		if (DateUtils.isToday(showDate!!)) {
			return
		}

		val popUpView = XPopup.Builder(getContext())
			.dismissOnTouchOutside(false)
			.autoDismiss(true)
			.asCustom(NowEarnPop(getContext()!!)) as NowEarnPop
		popUpView.setData(popTasks ?: ArrayList(), totalAccount)
		popUpView.show()
	}

	//event
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun message(event: SystemMsgBus) {
		// EventBus delivers this on the main thread, so the red dots can be changed directly.
		setMessageRedBotVisible(event.isShowRedBot)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Keeps the inflated view, so a recreated view hierarchy reuses the same widgets.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_home_new, container, false)
		}
		return rootView
	}


	override fun onDestroy() {
		// Drops pending version-check and reload messages. Nulling the handler makes the later
		// handler?. posts do nothing.
		if (handler != null) {
			handler!!.removeCallbacksAndMessages(null)
			handler = null
		}

		if (timerHandler != null) {
			timerHandler!!.removeCallbacksAndMessages(null)
			timerHandler = null
		}
		super.onDestroy()
	}

	override fun onStart() {
		super.onStart()
		// The banner is only driven here while top tasks are hidden.
		if (!topTasksVisible) {
			if (banner != null) {
				banner!!.start()
			}
		}
		if (viewFlipper != null) {
			// Flipping starts only when idle with more than one roll; otherwise, including when it
			// is already flipping, it is stopped.
			if (!viewFlipper!!.isFlipping && rollCount__ > 1) {
				viewFlipper!!.startFlipping()
			} else {
				viewFlipper!!.stopFlipping()
			}
		}
	}

	override fun onStop() {
		super.onStop()
		if (!topTasksVisible) {
			if (banner != null) {
				banner!!.stop()
			}
		}
		if (viewFlipper != null) {
			if (viewFlipper!!.isFlipping) {
				viewFlipper!!.stopFlipping()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The click handler must exist before initView binds it, and fetchTopTasks starts the load
		// chain once the views are ready.
		clickHandler = HomeClickHandler(activity!!)
		timerHandler = Handler()
		initView()
		fetchTopTasks()
	}

	override fun getLayoutId(): Int = R.layout.fragment_home_new

	/**
	 * These base hooks stay empty; setup happens in onViewCreated and the loading in
	 * fetchTopTasks.
	 */
	override fun initView(rootView: View) {}

	override fun restoreState(savedInstanceState: Bundle?) {}

	override fun parseArguments(argument: Bundle) {}

	override fun loadData() {}

	override fun setViewFlipper(vFlipper: ViewFlipper) {
		// Kept so that onStart and onStop can start or stop this flipper.
		this.viewFlipper = vFlipper
	}


	override fun onPageIndexChanged(page: Int) {
		pageNumber = page
		// The reload waits 200 ms, and it is handled by message 0x00010022 above.
		handler?.sendEmptyMessageDelayed(0x00010022, 200)
	}

	public override fun onFragmentSelected() {
		super.onFragmentSelected()
	}

	override fun setBanner(banner: Banner<*, *>) {
		this.banner = banner
		// The lifecycle observer ties the banner to this fragment. The click listener looks up the
		// clicked banner in the current banners by index.
		this.banner!!.addBannerLifecycleObserver(this)
		this.banner!!.setOnBannerListener(OnBannerListener { _data: Any?, index: Int ->
			val localBanners = banners ?: return@OnBannerListener
			val bannersBeen = localBanners[index]
			val type = bannersBeen!!.jumpType
			val url = bannersBeen.url
			val customerId = ""
			val status = bannersBeen.type
			navigateToBanner(type, url, "", customerId, status, true)
		})
	}

	//Banner点击事件
	override fun OnBannerClick(data: String?, position: Int) {
		// Navigates with the banner's jumpType, url and type, an empty user id and customer id,
		// and the tip shown.
		val localBanners = banners ?: return
		val bannersBeen = localBanners[position]
		val type = bannersBeen!!.jumpType
		val url = bannersBeen.url
		val customerId = ""
		val status = bannersBeen.type
		navigateToBanner(type, url, "", customerId, status, true)
	}

	override fun showFastExamineTip(text: String) {
		// Skipped once "FastExamineTipPop" is stored as true. The popup cannot be closed with the
		// back button.
		if (SpHelper.instance().getBoolean("FastExamineTipPop", false)) {
			return
		}

		val popUpView = XPopup.Builder(requireContext())
			.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
			.dismissOnBackPressed(false)
			.asCustom(FastExamineTipPop(requireContext())) as FastExamineTipPop
		popUpView.show()
	}

	private fun onRefresh() {
		// Pull-to-refresh runs the whole chain again, starting with the top tasks, and ends in a
		// non-refresh index load.
		refreshing = false
		fetchTopTasks()
	}
}
