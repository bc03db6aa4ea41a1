/*
 * Checks that a value posted with postUnStickyValue before any observer exists still reaches an
 * observer added afterwards.
 */
package app.livedata

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** postUnStickyValue keeps its flag: an observer that comes later still gets the value held. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnStickyLiveDataTest {

    @Test
    fun aLaterObserverGetsTheUnStickyValue() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // At CREATED the observer is registered but inactive, so nothing can arrive until the
        // state moves to RESUMED.
        owner.registry.currentState = Lifecycle.State.CREATED
        val data = UnStickyLiveData<String>()
        val seen = ArrayList<String>()

        data.postUnStickyValue("a")
        // Runs the posted set on the main looper so the value is held before observe is called.
        shadowOf(Looper.getMainLooper()).idle()
        data.observe(owner) { seen.add(it) }
        owner.registry.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("a"), seen)
    }
}
