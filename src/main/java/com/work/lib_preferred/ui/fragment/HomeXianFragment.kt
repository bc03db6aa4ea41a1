/*
 * Shows a home screen of part-time jobs with a city label, a search box, keyword tags, an image
 * banner and a job list. initView sets up device helpers, asks the presenter to load home data and
 * wires the search box and city label. The overridden view methods take that data and fill the
 * screen. Whenever the city or keyword changes, in showInfoPair, showTags, the search box or a
 * CityPickerBus event, presenter.searchJobs runs again with the current keyword. The new results
 * arrive in showJobs. The fields cityName, cityId and searchValue carry state between these calls.
 */
package com.work.lib_preferred.ui.fragment

import app.job.adapter.JobPageAdapter
import app.job.adapter.WorkTypeAdapter
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseMvpFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.work.lib_preferred.been.BannerBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.TagsNewABeen
import com.work.lib_preferred.databinding.FragmentHomePreferredBinding
import com.work.lib_preferred.ui.activity.XianPostDetailActivity
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zaaach.citypicker.model.CityPickerBus
import app.view2.JobBannerView
import app.ext.AppUtils
import app.intent.IntentUtils
import jump.JumpHandler
import com.bumptech.glide.request.RequestOptions
import app.job.HomePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res4.ResourceIds
import router.RouterHelper
import storage.SpHelper
import app.upload.AppInstallChecker
import app.upload.DeviceInfoUtil

class HomeXianFragment : BaseMvpFragment<FragmentHomePreferredBinding, JobBannerView, HomePresenter>(),
    JobBannerView, JumpHandler {


    /**
     * These hold the last values from showInfoPair or the city picker; they are passed to the city
     * picker as the current choice and to banner jumps.
     */
    private var cityName: String = ""
    private var cityId: String = ""
    /**
     * Keyword of the selected tag. It stays empty until showTags gets a non-empty list, and the
     * search box falls back to it when left blank.
     */
    private var searchValue = ""

    /**
     * Created once and reused, so each showJobs call replaces this adapter's list and listeners
     * instead of building a new adapter.
     */
    val jobAdapter by lazy { JobPageAdapter() }

    val tagAdapter by lazy { WorkTypeAdapter() }




    //docs:初始布局加载
    override fun initView(view: View) {
        super.initView(view)
        DeviceInfoUtil.setup(activity)
        AppInstallChecker.adjust(activity, 20.0f)


        // The load is requested before the views are wired below; its results reach this fragment
        // only through the view methods.
        presenter.loadHomeData(requireContext())


        binding?.run {
            // The empty view stays hidden until showJobs decides from the result list whether to
            // show it.
            includeEmptyView.llWorkEmptyView.visibility = View.GONE
            includeEmptyView.tvTipText.text = "当前地区暂无兼职"

            rvWorkType.adapter = tagAdapter
            editSearchWork.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(editSearchWork)
                    val searchText: String = editSearchWork.text.toString()
                    // 输入为空时沿用当前标签的关键词搜索
                    val keyword = if (TextUtils.isEmpty(searchText)) searchValue else searchText
                    presenter.searchJobs(requireContext(), keyword)
                }
                // Returning false reports the action as not consumed, leaving the editor's default
                // handling in place.
                false
            }
        }

        binding?.tvCityName?.run {
            AppUtils.setClick(this) {
                val intent = RouterHelper.from(this@HomeXianFragment)
                // The current city is passed as the picker's preselected value.
                intent.openCityPicker(requireContext(), cityName, cityId)
            }
        }


    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomePreferredBinding {
        return FragmentHomePreferredBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }


    //docs:目标城市
    override fun showInfoPair(cityName: String, cityId: String) {
        this.cityName = cityName
        this.cityId = cityId

        // The chosen city id is persisted under "CitySelect", the same key message() writes.
        SpHelper.instance.put("CitySelect", cityId)
        binding?.tvCityName?.text = cityName
        // The search reuses the current keyword, so a city change keeps the selected tag.
        presenter.searchJobs(requireContext(), searchValue)
    }

    //docs:keyword
    @SuppressLint("NotifyDataSetChanged")
    override fun showTags(tags: MutableList<TagsNewABeen>) {
        // The first tag is preselected and searched right away. An empty list selects nothing and
        // leaves searchValue unchanged.
        if (tags.size > 0) {
            tags[0].isChoice = true
            searchValue = tags[0].searchVal
            presenter.searchJobs(requireContext(), searchValue)
        }
        tagAdapter.setList(tags)
        // The listener clears every flag and then marks only the tapped tag, so exactly one stays
        // chosen; for example, tapping position 2 of three tags leaves only tags[2].isChoice true.
        tagAdapter.setOnItemClickListener { _, _, position ->
            for (tag in tags) {
                tag.isChoice = false
            }
            tags[position].isChoice = true
            searchValue = tags[position].searchVal
            presenter.searchJobs(requireContext(), searchValue)
            tagAdapter.notifyDataSetChanged()
        }
    }

    //docs:banner
    override fun showBanners(bannerList: MutableList<BannerBeen>) {
        binding?.banner?.run {
            val list: ArrayList<String> = ArrayList()
            // Image keys are copied in order, so a banner position indexes the same entry in
            // bannerList.
            for (i in bannerList.indices) {
                list.add(bannerList[i].bannerImgKey)
            }
            val bannerAdapter = ImageBannerAdapter(list)
            bannerAdapter.setOnBannerListener { _, position ->
                val been = bannerList[position]
                val url = been.url
                // The jump carries the current cityId, so banners opened before any city is set
                // pass an empty id.
                this@HomeXianFragment.handleJump(requireContext(), been.jumpType, url, "", "", cityId, been.type, true)
            }
            this.setAdapter(bannerAdapter)
            this.setIndicator(CircleIndicator(this@HomeXianFragment.context))
            this.setBannerRound(10f)
            this.start()
            // A single image is started and then stopped, so it does not auto-rotate.
            if (bannerList.size == 1) {
                this.stop()
            }
        }
    }

    /**
     * Each banner string is loaded with Glide as an image with corners rounded to a radius of 20
     * pixels.
     */
    class ImageBannerAdapter(list: ArrayList<String>) : com.youth.banner.adapter.BannerImageAdapter<String>(list) {
        override fun onBindView(holder: BannerImageHolder, urlStr: String, position: Int, size: Int) {
            Glide.with(holder.itemView)
                .load(urlStr)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(holder.imageView)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun showJobs(listBeen: MutableList<JobPageDataBeen>) {
        binding?.run {
            rvJobList.adapter = jobAdapter
            // This layout manager turns off vertical scrolling of the job list itself.
            val jobLayoutManager: LinearLayoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvJobList.layoutManager = jobLayoutManager
            jobAdapter.setList(listBeen)
            // A row click opens the detail screen with the job's id under the "JobId" extra.
            jobAdapter.setOnItemClickListener { _, _, position ->
                IntentUtils.startActivityWithExtras(requireActivity(), XianPostDetailActivity::class.java, "JobId" to listBeen[position].id)
            }
            binding?.run {
                // An empty result shows the empty view, whose tip text was set in initView, and
                // hides the list.
                if (listBeen.isEmpty()) {
                    includeEmptyView.llWorkEmptyView.visibility = View.VISIBLE
                    rvJobList.visibility = View.GONE
                } else {
                    includeEmptyView.llWorkEmptyView.visibility = View.GONE
                    rvJobList.visibility = View.VISIBLE
                }
            }
            // The sign-up button in a row opens the same detail screen as tapping the row.
            jobAdapter.addChildClickViewIds(ResourceIds.butSignUp)
            jobAdapter.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
                override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                    IntentUtils.startActivityWithExtras(requireActivity(), XianPostDetailActivity::class.java, "JobId" to listBeen[position].id)
                }
            })
        }
    }

    /**
     * Receives city picks on the main thread. It updates the same fields, label and "CitySelect"
     * entry as showInfoPair, then searches again with the current keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CityPickerBus) {
        cityName = event.cityName
        cityId = event.cityId
        binding?.tvCityName?.text = event.cityName
        SpHelper.instance.put("CitySelect", event.cityId)
        presenter.searchJobs(requireContext(), searchValue)
    }

}
