/*
 * Shows a task's common reply phrases, lets the user add, edit or delete them, and hands a tapped
 * phrase back by posting it on EventBus before closing. onRefresh asks the presenter to load the
 * phrases, and the presenter answers through showReplyPhrases, showReplyPhrasesError or
 * setReplyPhrasesLoading. showReplyPhrases puts a header item of type -1 at the top of the list,
 * builds the adapter and its listeners once, and on later loads only swaps the adapter's rows. The
 * click handlers look rows up in phrases by adapter position. initData reads taskId before
 * setupViews starts the first load.
 */
package com.telsano.xian_job.activity.task

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.CommonPhrasesAdapter
import app.ext.AppUtils
import app.helper.PopupHelper
import app.mvp.view.ReplyPhrasesView
import app.presenter.CommonPhrasesPresenter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.bus.ReplyCommonPhrasesBus
import com.telsano.xian_job.model.json.ReplyCommonPhrasesBeen
import com.telsano.xian_job.widget.pop.FollowDialog
import org.greenrobot.eventbus.EventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout

class ReplyCommonPhrasesActivity : BaseBackRefreshActivity<ReplyPhrasesView, CommonPhrasesPresenter>(),
        ReplyPhrasesView {
    /**
     * Read from the "TaskId" intent extra, empty if it is missing, and passed to every load, save
     * and edit-popup call.
     */
    var taskId = ""
    var adapter: CommonPhrasesAdapter? = null
    /**
     * Holds the list last delivered by showReplyPhrases, and the click handlers index it with
     * adapter positions.
     */
    var phrases: MutableList<ReplyCommonPhrasesBeen> = mutableListOf<ReplyCommonPhrasesBeen>()

    override fun createPresenter(): CommonPhrasesPresenter {
        return CommonPhrasesPresenter()
    }

    override fun showReplyPhrases(been: MutableList<ReplyCommonPhrasesBeen>) {
        // An empty result only shows the empty layout, leaving phrases and the adapter as they
        // were.
        if (been.isEmpty()) {
            loadingLayout?.showEmpty()
        } else {
            // phrases refers to the same list object as been, so the header inserted below also
            // lands at index 0 of phrases. Adapter positions therefore index both alike: position
            // 1 is the first loaded phrase.
            phrases = been
            loadingLayout?.showContent()
            // an item of type -1 goes ahead of the phrases
            val b = ReplyCommonPhrasesBeen()
            b.setItemType(-1)
            been.add(0, b)

            // Listeners are attached only when the first non-empty result builds the adapter;
            // later results reuse it.
            if (adapter == null) {
                adapter = CommonPhrasesAdapter(been)
                adapter?.setDeleteListener({ viewId, position ->
                    if (viewId == R.id.btnDeletePhrases) {
                        // A row whose id turns into an empty string is just dropped from the list.
                        // Any other row asks for confirmation before the presenter is asked to
                        // delete it by id.
                        if (TextUtils.isEmpty(phrases[position].getId().toString())) {
                            adapter?.data?.removeAt(position)
                            adapter?.notifyDataSetChanged()
                        } else {
                            val context = this@ReplyCommonPhrasesActivity
                            PopupHelper
                                    .showFollowDialogSimple(
                                        context,
                                        "是否删除当前常用语？",
                                        object : FollowDialog.ConfirmListener {
                                            override fun onConfirm() {
                                                context.presenter?.deleteCommonPhrase(
                                                        phrases[position].getId().toString()
                                                )
                                            }
                                        })
                        }
                    }
                })
                // Only taps on these child views reach the child-click listener below.
                adapter?.addChildClickViewIds(
                    R.id.ivEditPhrases,
                    R.id.llItemAddPhrases,
                    R.id.tvAddPhrasesSure,
                    R.id.editTextContent
                )
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    when (view.getId()) {
                        // The edit icon opens the presenter's popup filled with this row's id and
                        // content.
                        R.id.ivEditPhrases -> {
                            presenter?.showEditPopup(
                                    taskId,
                                    phrases[position].getId().toString(),
                                    phrases[position].getContent().toString()
                            )
                        }
                        R.id.llItemAddPhrases -> {
                            // Called with only the task id, for a new phrase.
                            presenter?.showEditPopup(taskId)
                        }
                        R.id.tvAddPhrasesSure -> {
                            // Saves the content held by the tapped row of the adapter's own list.
                            val data = adapter.data as MutableList<ReplyCommonPhrasesBeen>
                            val phrase = data.get(position).getContent()
                            presenter?.saveCommonPhrase(taskId, phrase, "")
                        }
                        R.id.editTextContent -> {
                            val data = adapter.data as MutableList<ReplyCommonPhrasesBeen>
                            val phrase = data.get(position).getContent()
                            // Taps on a row that is being edited are ignored, so a half-edited
                            // phrase is never sent back.
                            if (data.get(position).isEditStatus()) {
                                return@setOnItemChildClickListener
                            }
                            // The phrase goes to any subscriber of ReplyCommonPhrasesBus, then
                            // this screen closes.
                            EventBus.getDefault()
                                .post(ReplyCommonPhrasesBus(phrase))
                            finish()
                        }
                    }
                }
            } else {
                adapter?.data?.clear()
                adapter?.setList(been)
            }

            recyclerView?.setAdapter(adapter)
        }
    }

    override fun showReplyPhrasesError(msg: String) {
        showToast(msg)
    }

    /**
     * The flag is not read: every call starts a new load.
     */
    override fun setReplyPhrasesLoading(loading: Boolean) {
        onRefresh()
    }

    override fun getLayoutId(): Int {
        // The status bar colour is set as a side effect of asking for the layout.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_reply_common_phrases
    }

    override fun initData() {
        super.initData()
        setTitleText("常用语")
        if (intent != null) {
            taskId = intent.getStringExtra("TaskId") ?: ""
        }

        findViews()
        setupViews()
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }


    /**
     * Runs when the empty layout is inflated. Its add button opens the add-phrase popup, so a task
     * with no phrases can still get its first one.
     */
    protected fun onAddPhrasesClick(view: View) {
        val llAddPhrases = view.findViewById<LinearLayoutCompat>(R.id.llAddPhrases)
        AppUtils.setClick(llAddPhrases, {
            presenter?.showEditPopup(taskId)
        })
    }

    fun setupViews() {
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_common_phrases_layout)
        loadingLayout?.setOnEmptyInflateListener(this::onAddPhrasesClick)

        // Pull-to-refresh resets to page 1 and reloads, then closes the indicator after 200 ms
        // whether or not the load has finished. Load-more only closes its indicator, and it is
        // switched off below.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                this@ReplyCommonPhrasesActivity.onRefresh()
                this@ReplyCommonPhrasesActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@ReplyCommonPhrasesActivity.refreshLayout?.finishLoadMore()
            }
        })
        // The first load starts here, after the loading and empty layouts and the refresh listener
        // are in place.
        this.onRefresh()
        footer?.setNoMoreData(true)
        refreshLayout?.setEnableLoadMore(false)
    }

    override fun onRefresh() {
        presenter.loadCommonPhrases(taskId, pageSize, pageNumber)
    }

    override fun onLoadMore() {
        val adapter = this.adapter
        // Loads again with the current pageNumber only while totalCount is above the row count,
        // which includes the header. For example, totalCount 12 with 10 phrases plus the header
        // gives 11 rows and loads; 12 rows marks no more data.
        if (pageNumber > 0 && adapter != null) {
            if (totalCount - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter.loadCommonPhrases(taskId, pageSize, pageNumber)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }
}
