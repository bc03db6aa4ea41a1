/*
 * A singleton Boolean callback that accepts any result and does nothing.
 */
package com.telsano.xian_job.activity

// 用于忽略结果的回调
object IgnoreResultCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // 不做处理
    }
}
