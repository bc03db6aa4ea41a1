/*
 * Always returns an AppStore built on the application's context.
 */
package app.storage

import android.app.Application
import android.content.Context

class StoreFactory {

	fun createStore(context: Application): StoreBase {
		val applicationContext: Context = context.applicationContext
		return AppStore(applicationContext)
	}
}
