/*
 * StateProvider implementation whose constructor takes an activation flag that the class does not
 * store.
 */
package app.widget

import state.StateProvider

class SwitchState : StateProvider {

    constructor(isActivated: Boolean)

}
