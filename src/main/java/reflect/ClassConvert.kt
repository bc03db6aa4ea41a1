/*
 * Converts between Java Class and Kotlin KClass objects, boxing primitive types on the way back to
 * Java.
 */
package reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.toKotlinClass(): KClass<T> {
    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}

/**
 * Returns the Java class of this KClass, using the boxed wrapper type for primitives.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    // The cast expects a JVM class-backed KClass; for Int::class the underlying jClass is the
    // primitive int, so the branch below returns java.lang.Integer instead.
    val clazz = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    if (clazz.isPrimitive) {
        // Each primitive name maps to its wrapper, and void maps to java.lang.Void; a
        // non-primitive class is returned as is, so String::class gives java.lang.String.
        when (clazz.name) {
            "double" -> {
                return Double::class.javaObjectType as Class<T>
            }
            "int" -> {
                return Int::class.javaObjectType as Class<T>
            }
            "byte" -> {
                return Byte::class.javaObjectType as Class<T>
            }
            "char" -> {
                return Char::class.javaObjectType as Class<T>
            }
            "long" -> {
                return Long::class.javaObjectType as Class<T>
            }
            "void" -> {
                return Void::class.java as Class<T>
            }
            "boolean" -> {
                return Boolean::class.javaObjectType as Class<T>
            }
            "float" -> {
                return Float::class.javaObjectType as Class<T>
            }
            "short" -> {
                return Short::class.javaObjectType as Class<T>
            }
            else -> {
            }
        }
    }
    return clazz
}
