/*
 * Open base class with no members for the SequenceHolder line of classes.
 */
package app.sequence

open class SequenceRoot
