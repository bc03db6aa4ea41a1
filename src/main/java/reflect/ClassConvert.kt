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
    val clazz = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    if (clazz.isPrimitive) {
        when (clazz.name) {
            "double" -> {
                return java.lang.Double::class.java as Class<T>
            }
            "int" -> {
                return java.lang.Integer::class.java as Class<T>
            }
            "byte" -> {
                return java.lang.Byte::class.java as Class<T>
            }
            "char" -> {
                return java.lang.Character::class.java as Class<T>
            }
            "long" -> {
                return java.lang.Long::class.java as Class<T>
            }
            "void" -> {
                return java.lang.Void::class.java as Class<T>
            }
            "boolean" -> {
                return java.lang.Boolean::class.java as Class<T>
            }
            "float" -> {
                return java.lang.Float::class.java as Class<T>
            }
            "short" -> {
                return java.lang.Short::class.java as Class<T>
            }
            else -> {
            }
        }
    }
    return clazz
}
