/*
 * Gives a screen WeChat sharing by delegating to WeChatShareHelper, which stores the created API
 * in wxApi. Call registerWeChat before the share methods. The timeline and session variants pass
 * scene 0 and scene 1 to shareWebToWeChatScene.
 */
package share

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI

interface WeChatShareView : ShareContentSource {
    var wxApi: IWXAPI?

    /**
     * 创建并注册微信api
     */
    fun registerWeChat(context: Context) {
        WeChatShareHelper.registerWeChat(this, context)
    }
    /**
     * 分享网页到朋友圈
     */
    fun shareWeChatTimeline(context: Context) {
        WeChatShareHelper.shareToWeChatTimeline(this, context)
    }
    /**
     * 分享网页到聊天界面
     */
    fun shareWeChatSession(context: Context) {
        WeChatShareHelper.shareToWeChatSession(this, context)
    }
    /**
     * 分享网页到微信
     * scene 为0时分享到朋友圈，否则分享到聊天界面
     */
    fun shareWebToWeChatScene(context: Context, scene: Int) {
        WeChatShareHelper.shareWebToWeChat(this, context, scene)
    }
}
