/*
 * One-argument function type; operator invoke lets an instance be called as f(x).
 */
package function

interface OneArgFunction<P1, R>: Function<R> {
    operator fun invoke(p1: P1): R
}
