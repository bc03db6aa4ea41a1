/*
 * Three-argument function type whose operator invoke allows calls written as f(a, b, c).
 */
package function

interface ThreeArgFunction<P1, P2, P3, R>: Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
