/*
 * The default requestCustomerChat passes the implementer, context, customer data and callback
 * straight to startCustomerChat.
 */
package app.chat

import android.content.Context
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

interface CustomerChatCallback {
        fun requestCustomerChat(
            context: Context,
            customerBeen: CustomerUserIdDataBeen,
            callback: (String, String) -> Unit
        ) {
            startCustomerChat(this, context, customerBeen, callback)
        }
    }
