/*
 * Extends Marker with a type parameter T and adds no members.
 */
package app.functional

interface Sequenced<T> : Marker
