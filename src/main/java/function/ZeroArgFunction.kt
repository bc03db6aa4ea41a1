/*
 * Zero-argument function type; operator invoke lets an instance be called as f().
 */
package function

interface ZeroArgFunction<R>: Function<R> {
    operator fun invoke(): R
}
