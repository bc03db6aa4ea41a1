/*
 * Shows invitation posters in a ViewPager and shares the poster on the current page. initView
 * reads the ShareUrl extra and then asks the presenter for posters. showInvitePoster builds one
 * InvitePosterFragment per poster URL, passing PosterUrl and ShareUrl as arguments, and attaches
 * the pager adapter. It also wires the button that calls sharePoster on the visible page's
 * fragment. shareUrl has to be set before the poster response, because each fragment copies it
 * into its arguments when it is created.
 */
package com.telsano.xian_job.activity.invitation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.adapter3.TitlePagerAdapter
import app.fragment.InvitePosterFragment
import app.helper.DensityUtil
import app.mvp.view.InvitePosterView
import app.presenter.InvitePosterPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.InvitePosterBeen
import kotlinx.android.synthetic.main.activity_invite_poster.*

class InvitePosterActivity: BaseBackActivity<InvitePosterView, InvitePosterPresenter>(),InvitePosterView{
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_invite_poster
    }
    override fun showInviteMessage(msg:String){
        showToast(msg)
    }
    var posterAdapter: TitlePagerAdapter?=null
    // Kept the same length as posterFragments, with one empty title per poster.
    val posterTitles:MutableList<String> = ArrayList()
    var posterFragments:MutableList<Fragment> = ArrayList()
    // Filled from the ShareUrl extra in initView; it stays empty when the extra is missing or
    // null.
    private var shareUrl=""

    override fun showInvitePoster(been: InvitePosterBeen) {
        // Titles and fragments are appended to the existing lists, one of each per poster URL, in
        // list order.
        for(posterUrl in been.posterList){
            posterTitles.add("")
            val fragment= InvitePosterFragment()
            val bundle=Bundle()
            bundle.putString("PosterUrl",posterUrl)
            bundle.putString("ShareUrl",shareUrl)
            fragment.arguments=bundle
            posterFragments.add(fragment)
        }
        posterAdapter= TitlePagerAdapter(supportFragmentManager, posterTitles, posterFragments)
        vpInvitePoster.adapter=posterAdapter
        // Converts a 15 dp gap between pages into pixels.
        vpInvitePoster.pageMargin = DensityUtil.dpToPx(15f)
        butGetPosterImg.setOnClickListener {
            val currentItem=vpInvitePoster.currentItem
            // The size check keeps currentItem within the fragment list. The cast holds because
            // only InvitePosterFragment instances are added to posterFragments.
            if(posterFragments.size>currentItem){
                val fragment=posterFragments[currentItem]
                val invitePosterFragment=fragment as InvitePosterFragment
                invitePosterFragment.run {
                    sharePoster()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitleText("生成更多海报")
        // Read before the poster request, so fragments built in showInvitePoster receive the URL.
        if (intent.hasExtra("ShareUrl")) {
            shareUrl=intent.getStringExtra("ShareUrl")?:""
        }
        run {
            presenter?.run {
                requestInvitePoster()
            }
        }
    }

    override fun createPresenter(): InvitePosterPresenter {
        return InvitePosterPresenter()
    }
}
