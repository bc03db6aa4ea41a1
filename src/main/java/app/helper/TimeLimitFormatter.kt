package app.helper

import android.text.TextUtils

/**
 * 时间限制格式化工具类
 * 将时间限制代码转换为可读字符串
 */
object TimeLimitFormatter {

    /**
     * 根据时间限制代码返回可读字符串
     */
    fun formatTimeLimit(timeLimit: String): String = if (TextUtils.isEmpty(timeLimit)) {
        "5分钟"
    } else when (timeLimit) {
        "1" -> "1分钟"
        "2" -> "2分钟"
        "3" -> "3分钟"
        "5" -> "5分钟"
        "10" -> "10分钟"
        "20" -> "20分钟"
        "30" -> "30分钟"
        "60" -> "1小时"
        else -> "5分钟"
    }
}
