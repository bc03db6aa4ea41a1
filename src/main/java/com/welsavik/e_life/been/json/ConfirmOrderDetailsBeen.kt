/*
 * Carries an order summary as a mutable bean that fastjson fills and Android passes between
 * components as a Parcelable. writeToParcel writes a fixed sequence of scalar and string fields.
 * CREATOR rebuilds an instance by constructing an empty bean and calling readFrom on it. Nullable
 * numbers go through writeValue and readValue so that a null survives the trip, while non-null
 * strings fall back to the empty string on read.
 */
package com.welsavik.e_life.been.json

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONCreator

import app.model.BoxFeeBeen

class ConfirmOrderDetailsBeen @JSONCreator constructor() : Parcelable {

    var totalCount: Int? = 0

    var totalPrice: Double? = 0.0

    var goodsCount: Int = 0

    var payAmount: Int = 0

    var discountAmount: Int = 0

    var orderNo: String = ""

    var postage: Int = 0

    var shopName: String = ""

    var payType: String = ""

    var deliveryTime: String = ""

    var remark: String = ""

    var addressText: String = ""

    var contactPhone: String = ""

    var orderId: String = ""

    var couponText: String = ""

    var status: Int = 1

    var statusText: String = ""

    var originalCount: Int? = 0

    /**
     * Starts as an empty mutable list, so callers can add to it without a null check.
     */
    var coupons: MutableList<ConfirmOrderDetailsCouponBeen> = mutableListOf()
    var goods: MutableList<BoxFeeBeen> = mutableListOf()

    var isDiscounted: Boolean = false

    var isExpress: Boolean = false

    var isRefundable: Boolean = false

    var isCouponSelected: Boolean = false

    var isFreeShipping: Boolean = false

    var invoiceRequired: Boolean = false

    var amount: String = ""

    var pickTime: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type or writes a null marker, so a null totalCount
        // or totalPrice comes back as null rather than 0.
        parcel.writeValue(totalCount)
        parcel.writeValue(totalPrice)
        parcel.writeInt(goodsCount)
        parcel.writeInt(payAmount)
        parcel.writeInt(discountAmount)
        parcel.writeString(orderNo)
        parcel.writeInt(postage)
        parcel.writeString(shopName)
        parcel.writeString(payType)
        parcel.writeString(deliveryTime)
        parcel.writeString(remark)
        parcel.writeString(addressText)
        parcel.writeString(contactPhone)
        parcel.writeString(orderId)
        parcel.writeString(couponText)
        parcel.writeInt(status)
        parcel.writeString(statusText)
        // Each flag is one byte, 1 for true and 0 for false, and readFrom restores it by testing
        // the byte against 0.
        parcel.writeByte((if (isDiscounted) 1 else 0).toByte())
        parcel.writeByte((if (isExpress) 1 else 0).toByte())
        parcel.writeByte((if (isRefundable) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads mirror writeToParcel one for one. A field added to one side must go at the same
     * position on the other, or every later read is shifted.
     */
    // Read through the one constructor: fastjson builds a Kotlin bean only when it has a single one.
    private fun readFrom(parcel: Parcel) = apply {
        // as? Int yields null when the parcel held null, where a plain cast would throw.
        totalCount = parcel.readValue(Int::class.java.classLoader) as? Int
        totalPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        goodsCount = parcel.readInt()
        payAmount = parcel.readInt()
        discountAmount = parcel.readInt()
        // readString returns null for a null entry, and the elvis operator keeps the non-null
        // property at the empty string.
        orderNo = parcel.readString() ?: ""
        postage = parcel.readInt()
        shopName = parcel.readString() ?: ""
        payType = parcel.readString() ?: ""
        deliveryTime = parcel.readString() ?: ""
        remark = parcel.readString() ?: ""
        addressText = parcel.readString() ?: ""
        contactPhone = parcel.readString() ?: ""
        orderId = parcel.readString() ?: ""
        couponText = parcel.readString() ?: ""
        status = parcel.readInt()
        statusText = parcel.readString() ?: ""
        isDiscounted = parcel.readByte().toInt() != 0
        isExpress = parcel.readByte().toInt() != 0
        isRefundable = parcel.readByte().toInt() != 0
    }

    companion object {

        /**
         * The framework finds this static CREATOR field by name. createFromParcel returns the bean
         * that readFrom's apply hands back.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmOrderDetailsBeen> {
            override fun createFromParcel(parcel: Parcel): ConfirmOrderDetailsBeen {
                return ConfirmOrderDetailsBeen().readFrom(parcel)
            }

            override fun newArray(size: Int): Array<ConfirmOrderDetailsBeen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
