/*
 * Holds shop data as a bean that fastjson fills and that Android passes between components as a
 * Parcelable. writeToParcel writes the id, four text fields, longitude and five nullable numbers,
 * in that order. CREATOR rebuilds a bean by constructing an empty one and letting readFrom take
 * those values back.
 */
package com.welsavik.e_life.been.json

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONCreator

import shopcar.AttrGroup
import shopcar.MaterialItem
import shopcar.SpecItem2

class ShopDetailInfoBeen @JSONCreator constructor() : Parcelable {

    var shopId: Int = -1

    var shopName: String? = null

    var phone: String? = null

    var address: String? = null

    var logo: String? = null

    var longitude: Double = 0.0

    var minOrder: Int? = null

    var distance: Double? = null

    var deposit: Double? = null

    var deliveryFee: Int? = null

    var packagingFee: Int? = null

    var salesCount: Int? = null

    var followCount: Int? = null

    var commentCount: Int? = null

    var shopLevel: Int = 0

    var ratingCount: Int? = 0

    var favoriteCount: Int? = 0

    var openStatus: Int = 0

    var notice: String = ""

    var score: Double? = null

    /**
     * The three lists start empty, so callers can iterate over them or add to them without a null
     * check.
     */
    var attrList: MutableList<AttrGroup> = mutableListOf()
    var materialList: MutableList<MaterialItem> = mutableListOf()
    var specList: MutableList<SpecItem2> = mutableListOf()
    var mainMaterial: String? = null
    var description: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shopId)
        parcel.writeString(shopName)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(logo)
        // longitude is a primitive Double and uses writeDouble. The nullable numbers after it use
        // writeValue so that a null is kept.
        parcel.writeDouble(longitude)
        parcel.writeValue(minOrder)
        parcel.writeValue(distance)
        parcel.writeValue(deposit)
        parcel.writeValue(deliveryFee)
        parcel.writeValue(packagingFee)
    }

    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads must follow the same sequence as writeToParcel. One mismatch misreads every field
     * after it.
     */
    // Read through the one constructor: fastjson builds a Kotlin bean only when it has a single one.
    private fun readFrom(parcel: Parcel) = apply {
        shopId = parcel.readInt()
        // shopName and the other nullable strings take readString's result as it is, so a null
        // stays null.
        shopName = parcel.readString()
        phone = parcel.readString()
        address = parcel.readString()
        logo = parcel.readString()
        longitude = parcel.readDouble()
        minOrder = parcel.readValue(Int::class.java.classLoader) as? Int
        // For example, a null distance is written as a null marker, readValue returns null and as?
        // Double keeps it null, while a distance of 2.5 comes back as 2.5.
        distance = parcel.readValue(Double::class.java.classLoader) as? Double
        deposit = parcel.readValue(Double::class.java.classLoader) as? Double
        deliveryFee = parcel.readValue(Int::class.java.classLoader) as? Int
        packagingFee = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopDetailInfoBeen> {
            override fun createFromParcel(parcel: Parcel): ShopDetailInfoBeen {
                return ShopDetailInfoBeen().readFrom(parcel)
            }

            override fun newArray(size: Int): Array<ShopDetailInfoBeen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
