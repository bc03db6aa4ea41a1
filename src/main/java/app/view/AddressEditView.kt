/*
 * Implementers receive city, street, phone and name strings plus a PersonalInfoBean region.
 */
package app.view

import app.callback2.ActionCallback
import app.model.PersonalInfoBean

interface AddressEditView : ActionCallback {
    fun showCity(city: String)
    fun showStreet(street: String)
    fun showPhone(phone: String)
    fun showRegion(region: PersonalInfoBean)
    fun showName(name: String)
}
