/*
 * Sends string reads and writes to the backend; with no backend, reads return an empty string and
 * writes are dropped.
 */
package app.storage

import android.content.Context

abstract class SheetStore(context: Context) : StoreBase(context) {
	override fun getString(key: String): String {
		return if (null == getStore()) "" else getStore()!!.query(key)
	}

	override fun putString(key: String, value: String) {
		if (null != getStore()) getStore()!!.save(key, value)
	}

}
