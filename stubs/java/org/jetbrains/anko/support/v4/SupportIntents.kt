// Replaces Anko's Fragment.startActivity<T>(vararg pairs) (anko-support-v4, here on androidx
// fragments; see ../internals/AnkoInternals.kt).
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
