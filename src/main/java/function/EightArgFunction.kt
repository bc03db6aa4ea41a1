/*
 * Declares an eight-parameter function type with no invoke method of its own.
 */
package function

interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R>: Function<R>
