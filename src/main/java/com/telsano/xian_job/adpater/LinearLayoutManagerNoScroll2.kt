/*
 * Same as LinearLayoutManagerNoScroll: a context-free vertical layout manager that never scrolls
 * vertically.
 */
package com.telsano.xian_job.adpater

import androidx.recyclerview.widget.LinearLayoutManager

internal class LinearLayoutManagerNoScroll1 :
    LinearLayoutManager(null) {
    override fun canScrollVertically(): Boolean {
// 禁止滚动
        return false
    }
}
