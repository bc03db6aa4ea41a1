/*
 * Runs a quiz that shows one question at a time. initView asks the presenter for the questions and
 * sets up an option list that does not scroll. showAnswerList shows the question at currentIndex,
 * lets a tap reveal the result for the chosen option, and moves to the next question when the
 * button is pressed. The button needs an answer first; after the last question it posts
 * AnswerRefreshBus and finishes. showAnswerMessage ignores its message.
 */
package com.telsano.xian_job.activity.active

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.AnswerAdapter
import app.mvp.view.AnswerView
import app.presenter.QuestionPresenter
import app.res.ViewIds
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.AnswerRefreshBus
import com.telsano.xian_job.model.json.AnswerBeen
import org.greenrobot.eventbus.EventBus

class AnswerActivity : BaseBackActivity<AnswerView, QuestionPresenter>(), AnswerView {

    /**
     * This is the index of the question on screen; only showAnswerList and its button listener
     * change it.
     */
    private var currentIndex = 0
    private val adapter by lazy { AnswerAdapter() }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_answer
    }

    override fun initView() {
        super.initView()
        presenter?.loadQuestions()
        setTitleText("做单小测试")
        val layoutManager = object : LinearLayoutManager(this) {
            // Returning false stops the user from scrolling the options vertically.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(ViewIds.rvAnswerList).layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.rvAnswerList).adapter = adapter
    }


    override fun createPresenter() = QuestionPresenter()

    override fun showAnswerList(list: MutableList<AnswerBeen>) {
        var answerList: List<*>? = ArrayList<Any>()
        var rightAnswer = 0
        if (list.isNotEmpty()) {
            answerList = list[currentIndex].answsers

            rightAnswer = list[currentIndex].rightAnswer
            adapter.setNewInstance(list[currentIndex].answsers)
            adapter.setCorrectIndex(rightAnswer)
            findViewById<TextView>(ViewIds.tvAnswerTitle).text = list[currentIndex].title
        }
        findViewById<AppCompatTextView>(ViewIds.tvAnswerNum).text = "1/${list.size}"
        // A tap marks the tapped option and turns on result display, which the button checks
        // through getShowResult.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setResult(true, position)
        }
        findViewById<AppCompatButton>(ViewIds.butNext).setOnClickListener {

            // getShowResult stays false until an option is tapped, so the button will not advance
            // without an answer.
            if (list.isNotEmpty() && !adapter.getShowResult()) {
                showToast("请选择答案")
                return@setOnClickListener
            }

            // Checked after the selection test: on the last question the button posts
            // AnswerRefreshBus and closes; with an empty list it closes without requiring an answer.
            if (currentIndex >= list.size - 1) {
                EventBus.getDefault().post(AnswerRefreshBus())
                finish()
                return@setOnClickListener
            }

            // Example with 3 questions: from index 0 the button moves to 1 and shows 2/3. From 1
            // it moves to 2, shows 3/3 and relabels the button. At 2, the last-question check
            // posts the event and finishes.
            currentIndex++
            if (currentIndex < list.size) {
                findViewById<AppCompatTextView>(ViewIds.tvAnswerNum).text = "${currentIndex + 1}/${list.size}"
                answerList = list[currentIndex].answsers
                rightAnswer = list[currentIndex].rightAnswer
                adapter.setNewInstance(list[currentIndex].answsers)
                adapter.setCorrectIndex(rightAnswer)
                findViewById<TextView>(ViewIds.tvAnswerTitle).text = list[currentIndex].title
                // Clears the previous selection so the next question again needs a tap.
                adapter.setResult(false, -1)
                if (currentIndex == list.size - 1) {
                    findViewById<AppCompatButton>(ViewIds.butNext).text = "提交"
                }
            }

        }
    }

    override fun showAnswerMessage(msg: String) {

    }
}
