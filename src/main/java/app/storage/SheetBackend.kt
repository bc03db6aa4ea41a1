package app.storage

/**
 * The rows a store keeps: one string value per key.
 */
interface SheetBackend {
    fun query(key: String): String

    fun save(key: String, value: String)

    fun read(key: String): String?

    fun write(key: String, value: String)
}
