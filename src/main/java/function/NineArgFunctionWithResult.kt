/*
 * Nine-parameter function type returning R; it declares no invoke method of its own.
 */
package function

interface NineArgFunctionWithResult<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>: Function<R>
