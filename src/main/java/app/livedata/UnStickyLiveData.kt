package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field
import java.util.Map

//这个类用来处理非粘性事件的LiveData
class UnStickyLiveData<T> : MutableLiveData<T> {

    /**
     * While true, observe skips hook, so a new observer still gets the value already held. Both
     * overrides below reset it to false.
     */
    private var unSticky = false

    constructor()

    constructor(unSticky: Boolean) : this() {
        this.unSticky = unSticky
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This must run first, because hook looks up the wrapper that this call puts into the
        // observer map.
        super.observe(owner, observer)
        if (!unSticky) {
            hook(observer)
        }
    }

    override fun setValue(value: T?) {
        unSticky = false
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        unSticky = false
        super.postValue(value)
    }

    /**
     * Copies field mVersion of this LiveData into the wrapper's mLastVersion, which LiveData compares
     * before dispatching to that observer. If no wrapper is found, or anything throws, the
     * observer stays as registered.
     */
    fun hook(observer: Observer<in T>) {
        try {
            val liveDataClass = LiveData::class.java //获取到liveData的类对象

            //mObservers（mObservers是一个Map），字段名 mObservers
            val mObservers = liveDataClass.getDeclaredField("mObservers")
            mObservers.isAccessible = true//设置mObservers可访问

            //mObservers其实是个map
            val observersO = mObservers[this] //实际运行阶段的Map
            val observerClass = observersO.javaClass

            //实际运行阶段的Map.get方法
            val get = observerClass.getDeclaredMethod("get", Any::class.java)
            get.isAccessible = true

            //执行get方法，获取实际的LiveDataBus注册的Observer对象
            val observerWrapperO = get.invoke(observersO, observer)
            var observerWrapper: Any? = null
            // Any result other than a Map.Entry is treated as not found.
            if (observerWrapperO is Map.Entry<*, *>) {
                observerWrapper = observerWrapperO.value
            }
            if (observerWrapper == null) {
                return
            }

            val mVersionD = liveDataClass.getDeclaredField("mVersion")
            mVersionD.isAccessible = true
            //拿到liveData的mVersion
            val mVersion = mVersionD[this]
            val supperClass: Class<*> = observerWrapper.javaClass.superclass
            val fieldLastVersionD: Field = supperClass.getDeclaredField("mLastVersion")
            fieldLastVersionD.isAccessible = true
            fieldLastVersionD[observerWrapper] = mVersion //修改wrapper的mLastVersion与liveData的mVersion相等
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun postUnStickyValue(EventBody: T) {
        // Calls super.setValue directly so the override does not clear the flag just set.
        unSticky = true
        super.setValue(EventBody)
    }


    /** Posts a value to the observers, as postValue. */
    fun post(value: T?) = postValue(value)
}
