package state

/**
 * Marker type for classes that hold a widget state (app.widget.SwitchState).
 */
interface StateProvider
