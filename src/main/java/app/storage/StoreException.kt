/*
 * Exception for store failures, carrying only a message.
 */
package app.storage

class StoreException(msg: String) : Exception(msg)
