package com.telsano.xian_job.activity.use

import android.widget.Button
import app.chat.CustomerChatCallback
import app.customer.CustomerIdRequest
import app.presenter.EmptyPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

/**
 * "咨询客服", opened from the help center: the button asks for the customer-service account and
 * opens the chat with it (a busy tip when there is none).
 */
class CustomerServiceConsultationActivity : BaseBackActivity<Any, EmptyPresenter>(), CustomerChatCallback {

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_customer_service_consultation

    override fun initView() {
        super.initView()
        setTitleText("咨询客服")
        findViewById<Button>(R.id.butConsultOnline).setOnClickListener {
            object : CustomerIdRequest(this) {
                override fun onResult(data: CustomerUserIdDataBeen) {
                    requestCustomerChat(getContext(), data) { _, _ -> }
                }
            }.request(3)
        }
    }
}
