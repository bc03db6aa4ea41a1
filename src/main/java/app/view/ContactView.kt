package app.view

import app.callback2.ActionCallback

/**
 * Contact form fields are read as properties; only department may be null.
 */
interface ContactView : ActionCallback {
    val subtitle: String
    val street: String
    val title: String
    val department: Int?
    val zipCode: String
    val remark: String
    val city: String
}
