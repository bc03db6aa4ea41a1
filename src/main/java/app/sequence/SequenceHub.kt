/*
 * Open subclass of SequenceHolder with an empty body.
 */
package app.sequence

open class SequenceHub : SequenceHolder() {

}
