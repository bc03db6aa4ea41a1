// Stand-in for the map view of the address picker (MapActivity): no map library is in the tree.
// A plain coloured area whose centre is a latitude/longitude; dragging it moves the centre.
package com.welsavik.libcommon.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MapStandInView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var latitude = 0.0
    var longitude = 0.0
    /** Called with (latitude, longitude) when a drag ends. */
    var onCentreMoved: ((Double, Double) -> Unit)? = null
    private var lastX = 0f
    private var lastY = 0f

    init {
        setBackgroundColor(Color.parseColor("#FFCFE8CF"))
    }

    fun moveTo(lat: Double, lng: Double) {
        latitude = lat
        longitude = lng
        onCentreMoved?.invoke(lat, lng)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Dragging the map moves the centre the other way, 0.0001 degree a pixel.
                latitude += (event.y - lastY) * DEGREES_PER_PIXEL
                longitude -= (event.x - lastX) * DEGREES_PER_PIXEL
                lastX = event.x
                lastY = event.y
                if (event.action == MotionEvent.ACTION_UP) moveTo(latitude, longitude)
            }
        }
        return true
    }

    private companion object {
        const val DEGREES_PER_PIXEL = 0.0001
    }
}
