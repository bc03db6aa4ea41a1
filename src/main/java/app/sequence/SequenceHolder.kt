/*
 * Open subclass of SequenceRoot with an empty body.
 */
package app.sequence

open class SequenceHolder: SequenceRoot() {

}
