package app.image

import app.helper.GlideImageEngine
import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's image engine (Glide), under the forms the pickers ask for it. */
object ImageEngineProvider {

    @JvmStatic
    fun create(): ImageEngine = GlideImageEngine.getInstance()

    @JvmStatic
    fun engine(): ImageEngine = create()

    val engine: ImageEngine
        @JvmName("engineValue") get() = create()

    val instance: ImageEngineProvider
        get() = this

    object ImageEngineInstance {
        @JvmStatic
        fun createImageEngine(): ImageEngine = create()

        @JvmStatic
        fun get(): ImageEngine = create()
    }
}
