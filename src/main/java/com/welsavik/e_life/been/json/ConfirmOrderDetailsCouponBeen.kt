/*
 * Describes one coupon as a bean that fastjson fills and that is shown in a multi-type list
 * through MultiItemEntity. Android can also pass it between components as a Parcelable.
 * writeToParcel writes the five nullable numbers first, then the strings, then three flags.
 * readFrom, called by CREATOR on a fresh instance, reads them back in that order. Nullable strings
 * are restored as they were, null included, while the non-null ones fall back to the empty string.
 */
package com.welsavik.e_life.been.json

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONCreator

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Besides Parcelable, the class implements MultiItemEntity, which is where the overridden itemType comes from.
 */
class ConfirmOrderDetailsCouponBeen @JSONCreator constructor() : Parcelable, MultiItemEntity {

    /**
     * The multi-item adapter uses this value to choose the view type, and it starts at 0.
     */
    override var itemType: Int = 0

    var couponId: Int? = 0

    var minAmount: Int? = 0

    var discountValue: Int? = 0

    var limitAmount: Int? = 0

    var usedCount: Int? = 0

    var title: String? = ""

    var subtitle: String? = ""

    var description: String? = ""

    var expireTime: String? = ""

    var ruleText: String? = ""

    var typeName: String? = ""

    var couponCode: String = ""

    var useRule: String = ""

    var scope: String = ""

    var remark: String = ""

    var isUsable: Boolean = false

    var isSelected: Boolean = false

    var isExclusive: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int goes through writeValue, which stores a type tag or a null marker, so
        // readFrom can tell null apart from a number.
        parcel.writeValue(couponId)
        parcel.writeValue(minAmount)
        parcel.writeValue(discountValue)
        parcel.writeValue(limitAmount)
        parcel.writeValue(usedCount)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(expireTime)
        parcel.writeString(ruleText)
        parcel.writeString(typeName)
        parcel.writeString(couponCode)
        parcel.writeString(scope)
        parcel.writeString(remark)
        parcel.writeByte((if (isUsable) 1 else 0).toByte())
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
        parcel.writeByte((if (isExclusive) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    // Read through the one constructor: fastjson builds a Kotlin bean only when it has a single one.
    private fun readFrom(parcel: Parcel) = apply {
        // as? Int turns a null entry into null, where a plain as would throw.
        couponId = parcel.readValue(Int::class.java.classLoader) as? Int
        minAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        discountValue = parcel.readValue(Int::class.java.classLoader) as? Int
        limitAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        usedCount = parcel.readValue(Int::class.java.classLoader) as? Int
        // There is no elvis operator here because these properties are nullable, so a title
        // written as null comes back as null.
        title = parcel.readString()
        subtitle = parcel.readString()
        description = parcel.readString()
        expireTime = parcel.readString()
        ruleText = parcel.readString()
        typeName = parcel.readString()
        // These three are non-null, so a null from the parcel becomes the empty string.
        couponCode = parcel.readString() ?: ""
        scope = parcel.readString() ?: ""
        remark = parcel.readString() ?: ""
        isUsable = parcel.readByte().toInt() != 0
        isSelected = parcel.readByte().toInt() != 0
        isExclusive = parcel.readByte().toInt() != 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmOrderDetailsCouponBeen> {
            override fun createFromParcel(parcel: Parcel): ConfirmOrderDetailsCouponBeen {
                return ConfirmOrderDetailsCouponBeen().readFrom(parcel)
            }

            override fun newArray(size: Int): Array<ConfirmOrderDetailsCouponBeen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
