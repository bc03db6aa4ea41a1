/*
 * Five-parameter function type that extends Function<R> without declaring an invoke method.
 */
package function

interface FiveArgFunction<P1, P2, P3, P4, P5, R>: Function<R>
