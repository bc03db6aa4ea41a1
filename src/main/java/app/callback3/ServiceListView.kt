/*
 * View callback for a service list; the list itself may be null.
 */
package app.callback3

import baseview.BaseView
import shopcar2.FoodCategory

interface ServiceListView :BaseView {
    fun showServices(services:List<FoodCategory>?)
}
