/*
 * Holds one address as a mutable bean that fastjson fills through the no-argument constructor and
 * that Android can pass between components as a Parcelable. writeToParcel writes all fifteen
 * properties in a fixed order. CREATOR rebuilds an instance by creating an empty bean and letting
 * readFrom take the values back in that same order.
 */
package com.welsavik.e_life.been.json

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONCreator

/**
 * 我的地址的列表数据
 */
class AddressListBeen @JSONCreator constructor() : Parcelable {

    var addressId: Int = -1

    var areaId: Int = -1

    var name: String = ""

    var phone: String = ""

    var province: String = ""

    var city: String = ""

    var district: String = ""

    var detailAddress: String = ""

    var zipCode: String = ""

    var label: String = ""

    /**
     * Starts as true rather than false, so a bean whose JSON lacks this field keeps true.
     */
    var isDefault: Boolean = true

    var level: Int = 0

    var type: Int = 1

    var rank: Int = 0

    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeInt(areaId)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(detailAddress)
        parcel.writeString(zipCode)
        parcel.writeString(label)
        // Booleans travel as one byte, 1 for true and 0 for false, and readFrom turns the byte
        // back into a flag by testing it against 0.
        parcel.writeByte((if (isDefault) 1 else 0).toByte())
        parcel.writeInt(level)
        parcel.writeInt(type)
        parcel.writeInt(rank)
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
    }

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null string from the parcel becomes the empty string, so the non-null String properties
     * never hold null.
     */
    // Read through the one constructor: fastjson builds a Kotlin bean only when it has a single one.
    private fun readFrom(parcel: Parcel) = apply {
        addressId = parcel.readInt()
        areaId = parcel.readInt()
        name = parcel.readString() ?: ""
        phone = parcel.readString() ?: ""
        province = parcel.readString() ?: ""
        city = parcel.readString() ?: ""
        district = parcel.readString() ?: ""
        detailAddress = parcel.readString() ?: ""
        zipCode = parcel.readString() ?: ""
        label = parcel.readString() ?: ""
        isDefault = parcel.readByte().toInt() != 0
        level = parcel.readInt()
        type = parcel.readInt()
        rank = parcel.readInt()
        isSelected = parcel.readByte().toInt() != 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressListBeen> {
            override fun createFromParcel(parcel: Parcel): AddressListBeen {
                return AddressListBeen().readFrom(parcel)
            }

            // Returns an array of the given size filled with nulls, for the framework to populate.
            override fun newArray(size: Int): Array<AddressListBeen?> {
                return arrayOfNulls(size)
            }
        }
    }


}
