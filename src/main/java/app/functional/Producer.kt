/*
 * Covariant marker type for producers of R; it declares no members.
 */
package app.functional

interface Producer<out R>
