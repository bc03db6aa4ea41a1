/*
 * Opens a screen for a tapped ad. jumpType 1 opens an in-app detail page chosen by targetType, and
 * jumpType 2 opens a web page.
 */
package app.api

import android.content.Context
import app.model.AdBean
import com.welsavik.e_life.ui.activity.WebActivity
import com.welsavik.e_life.ui.activity.shop.ActiveDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import app.intent.IntentUtils

interface OrderJumper {

    /**
     * With targetType 1, targetId is passed as ActiveId unchanged. With targetType 2, it goes as a
     * ShopId string. Other jumpType or targetType values open nothing.
     */
    fun jumpToDetail(context: Context, been: AdBean) {
        if (been.jumpType==1){
            if (been.targetType==1){
                IntentUtils.startActivityWithExtras(
                    context,ActiveDetailActivity::class.java,
                    *arrayOf("ActiveId" to been.targetId)
                )
            }
            if (been.targetType==2){
                IntentUtils.startActivityWithExtras(
                    context,BusinessDetailActivity::class.java,
                    *arrayOf("ShopId" to been.targetId.toString())
                )
            }
        }
        if (been.jumpType==2)
            IntentUtils.startActivityWithExtras(context,
                WebActivity::class.java,
                *arrayOf("LoadUrl" to been.url)
                )

    }

}
