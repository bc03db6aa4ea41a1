/*
 * Creates the WeChat API for a WeChatShareView and sends web-page shares through it. Call
 * registerWeChat before sharing: when wxApi is null the send is skipped, though the install check
 * and message building still run. Each share wraps the view's link in a webpage message with a
 * title, a summary and a thumbnail decoded from a drawable. It then sends a request whose scene
 * picks timeline or chat. The timeline and session helpers go back through the view's
 * shareWebToWeChatScene, so a view that overrides it changes both.
 */
package share

import android.content.Context
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prinezo.xianjz.R
import app.helper.PermissionChecker
import app.helper.ToastHelper

object WeChatShareHelper {

    fun registerWeChat(view: WeChatShareView, context: Context) {
        view.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        view.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }


    /**
     * 分享网页到微信
     * scene 为0时分享到朋友圈，否则分享到聊天界面
     */
    fun shareWebToWeChat(view: WeChatShareView, context: Context, scene: Int) {
        //检测是否安装微信
        if (!PermissionChecker.isWeChatInstalled(context)) {
            ToastHelper.instance.showToastThrottled(context, "您还未安装微信客户端呢")
            return
        }
        // 初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        //设置拿到的链接
        webpage.webpageUrl = view.getShareTargetUrl()
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = view.getShareTitle() ?: ""
        msg.description = view.getShareSummary() ?: ""

        // 缩略图
        val thumb = BitmapFactory.decodeResource(context.resources, R.drawable.icon_thumb)
        msg.setThumbImage(thumb)
        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()// transaction字段用于唯一标识一个请求
        req.message = msg
        // Only 0 selects the timeline; 1 or any other value, e.g. -1, sends to a chat.
        req.scene = if (scene == 0)
            SendMessageToWX.Req.WXSceneTimeline
        else
            SendMessageToWX.Req.WXSceneSession
        // 调用api接口发送数据到微信
        view.wxApi?.sendReq(req)
    }

    fun shareToWeChatTimeline(view: WeChatShareView, context: Context) {
        view.shareWebToWeChatScene(context, 0)
    }
    fun shareToWeChatSession(view: WeChatShareView, context: Context) {
        view.shareWebToWeChatScene(context, 1)
    }

}
