/*
 * Base for key-value stores: keeps a context and creates a SheetBackendImpl from it, which
 * subclasses reach through getStore.
 */
package app.storage

import android.content.Context

abstract class StoreBase(context: Context) {
	var context: Context = context
	@JvmField
	protected var store: SheetBackend? = SheetBackendImpl(context)

	fun getStore(): SheetBackend? {
		return store
	}

	abstract fun getString(key: String): String
	abstract fun putBoolean(key: String, value: Boolean)
	abstract fun putString(key: String, value: String)
}
