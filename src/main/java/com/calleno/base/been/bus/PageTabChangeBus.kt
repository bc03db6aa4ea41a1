/*
 * Holds one tab index; set returns the same instance so calls can chain.
 */
package com.calleno.base.been.bus

class PageTabChangeBus {

    var index = 0
    fun set(index: Int): PageTabChangeBus {
        this.index = index
        return this
    }

    fun get(): Int {
        return index
    }


}
