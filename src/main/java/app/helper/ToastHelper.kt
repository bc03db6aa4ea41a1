package app.helper

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import app.util2.isValidString

/**
 * Toast 提示工具类 (ToastHelper)
 *
 * 核心用途：
 * 复用同一个 Toast 对象显示提示，并提供按最短时间间隔节流的提示方法。
 */
@SuppressLint("ShowToast")
object ToastHelper {

    @JvmField
    val instance: ToastHelper = this

    // 单例变量，防止重复新建 Toast
    private var toast: Toast? = null

    // Toast 显示间隔最短时长（毫秒）
    private const val toastIntervalMillis = 1000L
    // 上次 Toast 显示时间，用于频率控制
    private var lastToastTime: Long = 0

    /**
     * 单例显示 Toast
     * 参数：
     *  - context: 上下文
     *  - msg: 要展示的消息正文
     * 返回：无
     * 用处：只维护一个 Toast 实例，文本改变后不会新建创建新对象。
     */
    fun showToast(context: Context, msg: String) {
        if (!msg.isValidString()) return
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
        } else {
            toast!!.setText(msg)
            toast!!.duration = Toast.LENGTH_LONG
        }
        toast!!.show()
    }

    /**
     * 具有间隔限制的 Toast 显示
     * 参数：
     *  - context: 上下文
     *  - msg: 消息正文
     * 返回：无
     * 用处：判定时间差是否超过 toastIntervalMillis 时才会弹出
     */
    fun showToastThrottled(context: Context, msg: String) {
        if (!msg.isValidString()) return
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastToastTime > toastIntervalMillis) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            lastToastTime = currentTime
        }
    }
}
