/*
 * Joins Producer with Kotlin's Function type for the same result type.
 */
package app.functional

interface ProducerFunction<out R> : Producer<R>, Function<R>
