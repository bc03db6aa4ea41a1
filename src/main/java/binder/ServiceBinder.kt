/*
 * An empty open Binder subclass that other classes may extend.
 */
package binder

import android.os.Binder

open class ServiceBinder : Binder()
