package app.ui2

/**
 * 应用异常类
 */
open class AppException(message: String) : RuntimeException(message)
