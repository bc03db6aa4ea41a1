/*
 * Caches one UnStickyLiveData per event name in a map until remove drops it.
 */
package app.livedata

import java.util.HashMap

object LiveDataBus {

    //通过一个HashMap来保存UnStickyLiveData
    private val buses = HashMap<String, UnStickyLiveData<Any>>()

    fun remove(key: String) {
        buses.remove(key)
    }

    //eventName:事件名称，唯一，不能重复
    //sticky:是否是粘性事件
    fun <T> getBus(eventName: String, sticky: Boolean = false): UnStickyLiveData<T> {
        //根据eventName，获取到对应的UnStickyLiveData
        if (!buses.containsKey(eventName)) {
            // The sticky argument is used only when the bus is first created; later calls ignore
            // it and return the existing instance.
            buses[eventName] = UnStickyLiveData(sticky)
        }
        return buses[eventName] as UnStickyLiveData<T>
    }

}
