/*
 * Displays a QR bitmap in a centre popup; setQrImgBitmap has to run before the popup is created,
 * since onCreate copies the bitmap into the image once.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Shows the invitation QR code image; a tap anywhere closes it. */
class ShowQrImgPop(context: Context) : CenterPopupView(context) {
    private var qrBitmap: Bitmap? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_show_qr_img

    fun setQrImgBitmap(bitmap: Bitmap) {
        qrBitmap = bitmap
    }

    override fun onCreate() {
        super.onCreate()
        val image = findViewById<ImageView>(R.id.ivQrImg)!!
        // If no bitmap was set, the null leaves the image empty.
        image.setImageBitmap(qrBitmap)
        image.setOnClickListener { dismiss() }
    }
}
