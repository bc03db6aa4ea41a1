/*
 * Two-argument function type; operator invoke makes f(a, b) call syntax available.
 */
package function

interface TwoArgFunction<P1, P2, R>: Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
