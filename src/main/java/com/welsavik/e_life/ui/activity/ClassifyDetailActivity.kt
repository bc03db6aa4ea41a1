/*
 * Shows a two-pane category browser: a left list of categories and a right list where each
 * category becomes a main entry carrying its home-menu children. initView wires the left adapter
 * and a bus observer, then asks the presenter to load categories, and the list arrives in
 * initByType, which builds both panes. The panes stay in sync through the selection flags on the
 * shared CategoryBean objects and selectedTypeId: a tap on the left scrolls the right list, and
 * scrolling the right list moves the left highlight.
 */
package com.welsavik.e_life.ui.activity

import app.adapter.ClassifyTypeAdapter
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.been.json.ClassifyTypeBean
import com.welsavik.e_life.databinding.ActivityClassifyDetailBinding
import com.welsavik.e_life.ui.adapter.ClassifyTypeDetailAdapter
import contract.ClassifyDetailView
import app.decoration.GroupHeaderDecoration
import app.livedata.LiveDataBus
import app.model.CategoryBean
import model.ClassifyChildBean
import presenter.ClassifyDetailPresenter
import app.res3.ColorRes

class ClassifyDetailActivity : BaseMvpVBActivity<ActivityClassifyDetailBinding,ClassifyDetailView, ClassifyDetailPresenter>(),ClassifyDetailView {
    /**
     * Id of the highlighted category, set by both a tap and right-list scrolling; it stays 0 until
     * one of those happens, even though the first item is preselected.
     */
    var selectedTypeId: Int = 0

    private val adapter by lazy { ClassifyTypeAdapter() }


    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initView() {
        super.initView()
        binding?.rvClassifyType?.adapter=adapter
        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // active; -1 is ignored, and any other value is relayed as a tab id before the screen
        // closes.
        LiveDataBus.getBus<Int>("ClassifyTypeDetailPos").observe(this)  {
           if(it!=-1) {
               LiveDataBus.getBus<Int>("BusinessFragmentTabId").post(it)
               finish()
           }
        }
        presenter.loadCategories(this)
    }

    override fun createPresenter(): ClassifyDetailPresenter {
       return  ClassifyDetailPresenter()
    }


    override fun initByType(been: List<CategoryBean>) {
        // Preselects the first category so the left list has a highlight before any interaction;
        // an empty list skips this.
        if(been.isNotEmpty()){
            been[0].setSelected(true)
            been[0].id()
        }

        adapter.setList(been)
        // Clears every flag and sets only the tapped one, so exactly one category is selected,
        // then scrolls the right list so that item pos sits at its top with offset 0.
        adapter.setOnItemClickListener { _, _, pos ->
            for(type in been){
                type.setSelected(false)
            }
            been[pos].setSelected(true)
            // 记录一下点了哪里
            selectedTypeId=been[pos].id()
            adapter.notifyDataSetChanged()
            binding!!.rvClassifyTypeDetail.layoutManager.let { (it as LinearLayoutManager).scrollToPositionWithOffset(pos,0) }

        }
        // Each category becomes one main entry whose children keep the category id as pid, e.g.
        // category 7 with three home-menu items yields one main entry with three children, each
        // with pid 7.
        val cateItems = been.map { category ->
            val classifyTypeBean = ClassifyTypeBean()
            classifyTypeBean.setName(category.name_cn())
            classifyTypeBean.setTypeId(category.id())
            classifyTypeBean.setMain(true)

            val homeMenuItems = category.homemenu().map { item ->
                val child = ClassifyChildBean()
                child.setTitle(item.title)
                child.setValue(item.value)
                child.setId(item.id)
                child.setPid(category.id())
                child
            }.toMutableList()

            classifyTypeBean.setChildren(homeMenuItems)
            classifyTypeBean
        }.toMutableList()
        binding?.let{ binding ->
            val tdAdapter = ClassifyTypeDetailAdapter(cateItems)
            // The cast needs the right list to already have a LinearLayoutManager from its layout;
            // the scroll listener reuses this captured manager.
            val manager=binding.rvClassifyTypeDetail.layoutManager as LinearLayoutManager
            binding.rvClassifyTypeDetail.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    // -1 means nothing is visible, such as an empty list.
                    if(firstVisible==-1) return
                    val ctb= tdAdapter.getItem(firstVisible) as ClassifyTypeBean
                    // Only main entries move the highlight, and the detail position indexes been
                    // directly, so position n must match the nth category.
                    if(firstVisible!=-1 && ctb.isMain()){
                        binding.rvClassifyType.smoothScrollToPosition(firstVisible)
                            for(type in been){
                                type.setSelected(false)
                            }
                            been[firstVisible].setSelected(true)
                            selectedTypeId=been[firstVisible].id()
                            adapter.notifyDataSetChanged()
                    }
                }
            })
            binding.rvClassifyTypeDetail.adapter=tdAdapter
            // The header decoration reads from the same adapter, so headers follow cateItems.
            binding.rvClassifyTypeDetail.addItemDecoration(GroupHeaderDecoration(tdAdapter))
            tdAdapter.setList(cateItems)
            tdAdapter.setOnItemClickListener(){ _, v, pos ->
            }
        }

    }
}
