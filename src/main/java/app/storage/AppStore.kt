/*
 * Concrete store for a context, adding nothing to FlagStoreBase.
 */
package app.storage

import android.content.Context
import app.settings.FlagStoreBase

class AppStore(context: Context) : FlagStoreBase(context)
