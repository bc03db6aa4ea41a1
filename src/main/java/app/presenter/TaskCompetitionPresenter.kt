/*
 * Drives bidding for three parallel competition pools, task, hall and pop, each with its own
 * endpoint prefix. For each pool it can load the current index, load the years list, join with a
 * price, and change the task. Every request gets its own nested callback class that holds the
 * presenter explicitly and pushes results to the BiddingPriceView in mView. After a successful
 * join or change, the callback shows a confirmation and then reloads the index of the same pool,
 * so the screen refreshes after each write. Failures with code 1 are not shown, while other codes
 * show the server message.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.http.ApiCallback
import app.helper.RequestParams
import app.helper.ToastHelper
import app.mvp.view.BiddingPriceView
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.bidding_price.BiddingPriceBeen

class TaskCompetitionPresenter : BasePresenter<BiddingPriceView>() {
    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * Sends a GET for the task pool index with an empty query string; TaskPriceCallback parses the
     * reply into BiddingPriceBeen.
     */
    fun loadTaskCompetition(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/taskCompetition/index", "", TaskPriceCallback(mContext,
                this))
    }

    /**
     * Declared as a nested class rather than an inner one, so it has no implicit link to the
     * presenter and takes it as a constructor argument. mView is read when the reply arrives, and
     * the safe call shows nothing if the view is null by then.
     */
    class TaskPriceCallback(context: Context, private val presenter: TaskCompetitionPresenter) : HttpCallback(context) {
        override fun onSuccess(responseString: String?) {
            val biddingPrice = JSON.parseObject(responseString, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(biddingPrice)
        }

    }

    /**
     * Follows the same flow as loadTaskCompetition against the hall pool, with HallPriceCallback
     * delivering the result.
     */
    fun loadHallTaskCompetition(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/hallTaskCompetition/index", "", HallPriceCallback(mContext,
                this))
    }

    class HallPriceCallback(context: Context, private val presenter: TaskCompetitionPresenter) : HttpCallback(context) {
        override fun onSuccess(responseString: String?) {
            val biddingPrice = JSON.parseObject(responseString, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(biddingPrice)
        }

    }

    /**
     * Follows the same flow against the pop pool, with PopPriceCallback delivering the result.
     */
    fun loadPopTaskCompetition(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/taskPopCompetition/index", "", PopPriceCallback(mContext,
                this))
    }

    class PopPriceCallback(context: Context, private val presenter: TaskCompetitionPresenter) : HttpCallback(context) {
        override fun onSuccess(responseString: String?) {
            val biddingPrice = JSON.parseObject(responseString, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(biddingPrice)
        }

    }

    /**
     * Only taskID is checked here. account and account_type go to
     * RequestParams.joinCompetitionParams without checks, whereas the hall and pop joins also
     * require a non-empty price.
     */
    fun joinTaskCompetition(mContext: Context, taskID: String, account: String, account_type: Int) {
        if (TextUtils.isEmpty(taskID)) {
            ToastHelper.showToastThrottled(mContext, "请选择竞价任务")
            return
        }


        val args = RequestParams.joinCompetitionParams(taskID, account, account_type)

        HttpClient.getInstance().post(mContext, "/taskCompetition/doingCompetition", args, JoinTaskCallback(mContext,
                this))
    }

    /**
     * Keeps the context so that onSucceed can pass it to the reload call.
     */
    class JoinTaskCallback(private val context: Context, private val presenter: TaskCompetitionPresenter) :
            ApiCallback(context) {
        /**
         * The view gets the confirmation text, and then the task pool index is reloaded with the
         * stored context so the list reflects the new bid.
         */
        override fun onSucceed(responseString: String?) {
            if (presenter.mView != null) {

                presenter.mView?.showBiddingError("参与竞价成功！")
            }
            presenter.loadTaskCompetition(context)
        }

        /**
         * Code 1 is never shown by this callback; any other code shows the server text, or an
         * empty string when message is null.
         */
        override fun onFail(code: Int, message: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showBiddingMessage(message?:"")
            }
        }

        /**
         * Left empty; results are handled in onSucceed and onFail.
         */
        override fun onComplete(responseString: String?) {

        }

    }

    /**
     * Checks taskID before account, so with both empty only the task prompt appears. account is
     * the bid price that goes to RequestParams.competitionParams.
     */
    fun joinHallCompetition(mContext: Context, taskID: String, account: String) {
        if (TextUtils.isEmpty(taskID)) {
            ToastHelper.showToastThrottled(mContext, "请选择竞价任务")
            return
        }

        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToastThrottled(mContext, "请输入竞价价格")
            return
        }

        val args = RequestParams.competitionParams(taskID, account)

        HttpClient.getInstance().post(mContext, "/hallTaskCompetition/doingCompetition", args, JoinHallCallback(mContext,
                this))
    }

    class JoinHallCallback(private val context: Context, private val presenter: TaskCompetitionPresenter) :
            ApiCallback(context) {
        /**
         * After a successful join, this callback reloads the hall pool, not the task pool.
         */
        override fun onSucceed(responseString: String?) {
            if (presenter.mView != null) {
                presenter.mView?.showBiddingError("参与竞价成功！")
            }
            presenter.loadHallTaskCompetition(context)
        }

        override fun onFail(code: Int, message: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showBiddingMessage(message?:"")
            }
        }

        override fun onComplete(responseString: String?) {

        }

    }

    /**
     * Applies the same checks, in the same order, as joinHallCompetition and posts to the pop
     * pool.
     */
    fun joinPopCompetition(mContext: Context, taskID: String, account: String) {
        if (TextUtils.isEmpty(taskID)) {
            ToastHelper.showToastThrottled(mContext, "请选择竞价任务")
            return
        }

        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToastThrottled(mContext, "请输入竞价价格")
            return
        }

        val args = RequestParams.competitionParams(taskID, account)

        HttpClient.getInstance().post(mContext, "/taskPopCompetition/doingCompetition", args, JoinPopCallback(mContext,
                this))
    }

    class JoinPopCallback(private val context: Context, private val presenter: TaskCompetitionPresenter) :
            ApiCallback(context) {
        /**
         * After a successful join, this callback reloads the pop pool index.
         */
        override fun onSucceed(responseString: String?) {
            if (presenter.mView != null) {
                presenter.mView?.showBiddingError("参与竞价成功！")
            }
            presenter.loadPopTaskCompetition(context)
        }

        override fun onFail(code: Int, message: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showBiddingMessage(message?:"")
            }
        }

        override fun onComplete(responseString: String?) {

        }

    }

    /**
     * Nothing is checked before sending; id and taskId go straight to
     * RequestParams.changeTaskParams.
     */
    fun changeTaskCompetition(mContext: Context, id: String, taskId: String) {
        val args = RequestParams.changeTaskParams(id, taskId)

        HttpClient.getInstance().post(mContext, "/taskCompetition/changeTask", args, ChangeTaskCallback(mContext,
                this))
    }

    class ChangeTaskCallback(private val context: Context, private val presenter: TaskCompetitionPresenter) :
            ApiCallback(context) {
        /**
         * A successful change reloads the task pool index so the swapped task appears.
         */
        override fun onSucceed(responseString: String?) {
            if (presenter.mView != null) {
                presenter.mView?.showBiddingMessage("更换任务成功！")
            }
            presenter.loadTaskCompetition(context)
        }

        override fun onFail(code: Int, message: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showBiddingMessage(message?:"")
            }
        }

        override fun onComplete(responseString: String?) {

        }

    }

    /**
     * This is the hall-pool form of changeTaskCompetition; ChangeHallCallback reloads the hall
     * index on success.
     */
    fun changeHallTask(mContext: Context, id: String, taskId: String) {
        val args = RequestParams.changeTaskParams(id, taskId)

        HttpClient.getInstance().post(mContext, "/hallTaskCompetition/changeTask", args, ChangeHallCallback(mContext,
                this))
    }

    class ChangeHallCallback(private val context: Context, private val presenter: TaskCompetitionPresenter) :
            ApiCallback(context) {
        override fun onSucceed(responseString: String?) {
            if (presenter.mView != null) {
                presenter.mView?.showBiddingMessage("更换任务成功！")
            }
            presenter.loadHallTaskCompetition(context)
        }

        override fun onFail(code: Int, message: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showBiddingMessage(message?:"")
            }
        }

        override fun onComplete(responseString: String?) {

        }

    }

    /**
     * This is the pop-pool form of changeTaskCompetition; ChangePopCallback reloads the pop index
     * on success.
     */
    fun changePopTask(mContext: Context, id: String, taskId: String) {
        val args = RequestParams.changeTaskParams(id, taskId)

        HttpClient.getInstance().post(mContext, "/taskPopCompetition/changeTask", args, ChangePopCallback(mContext,
                this))
    }

    class ChangePopCallback(private val context: Context, private val presenter: TaskCompetitionPresenter) :
            ApiCallback(context) {
        override fun onSucceed(responseString: String?) {
            if (presenter.mView != null) {
                presenter.mView?.showBiddingMessage("更换任务成功！")
            }
            presenter.loadPopTaskCompetition(context)
        }

        override fun onFail(code: Int, message: String?) {
            if (code != 1 && presenter.mView != null) {
                presenter.mView?.showBiddingMessage(message?:"")
            }
        }

        override fun onComplete(responseString: String?) {

        }

    }

    /**
     * The years list is parsed into the same BiddingPriceBeen and delivered through the same
     * showBiddingPrice path as the index data.
     */
    fun loadTaskYears(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/taskCompetition/yearsCompetitions", "", TaskYearsCallback(mContext,
                this))
    }

    class TaskYearsCallback(context: Context, private val presenter: TaskCompetitionPresenter) : HttpCallback(context) {
        override fun onSuccess(responseString: String?) {
            val biddingPrice = JSON.parseObject(responseString, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(biddingPrice)
        }

    }

    /**
     * Fetches the hall pool's years list the same way as loadTaskYears.
     */
    fun loadHallYears(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/hallTaskCompetition/yearsCompetitions", "", HallYearsCallback(mContext,
                this))
    }

    class HallYearsCallback(context: Context, private val presenter: TaskCompetitionPresenter) : HttpCallback(context) {
        override fun onSuccess(responseString: String?) {
            val biddingPrice = JSON.parseObject(responseString, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(biddingPrice)
        }

    }

    /**
     * Fetches the pop pool's years list the same way as loadTaskYears.
     */
    fun loadPopYears(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/taskPopCompetition/yearsCompetitions", "", PopYearsCallback(mContext,
                this))
    }

    class PopYearsCallback(context: Context, private val presenter: TaskCompetitionPresenter) : HttpCallback(context) {
        override fun onSuccess(responseString: String?) {
            val biddingPrice = JSON.parseObject(responseString, BiddingPriceBeen::class.java)
            presenter.mView?.showBiddingPrice(biddingPrice)
        }

    }
}
