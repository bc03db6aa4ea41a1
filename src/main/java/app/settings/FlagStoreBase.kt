/*
 * Adds nothing to FlagStore; subclasses inherit its flag reading and writing.
 */
package app.settings

import android.content.Context

abstract class FlagStoreBase(context: Context) : FlagStore(context)
