/*
 * Shows each banner URL string in the banner library's image holder. Glide loads it with a
 * rounded-corner transform of 20 pixels. HomeAdapter.setupBanner builds this adapter from the
 * banner image keys.
 */
package com.telsano.xian_job.adpater

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.adapter.BannerImageAdapter as ImageBannerAdapter

class BannerImageAdapter(data: ArrayList<String>) :
    ImageBannerAdapter<String>(data) {
    override fun onBindView(
        holder: BannerImageHolder,
        urlStr: String,
        position: Int,
        size: Int,
    ) {
        val requestOptions: RequestOptions =
            RequestOptions.bitmapTransform(RoundedCorners(20))
        Glide.with(holder.itemView).load(urlStr).apply(requestOptions)
            .into(holder.imageView)
    }
}
