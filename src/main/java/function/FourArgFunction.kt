/*
 * Four-argument function type whose operator invoke lets instances be called like f(a, b, c, d).
 */
package function

interface FourArgFunction<P1, P2, P3, P4, R>: Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
