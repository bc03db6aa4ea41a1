/*
 * Holds one money record: a time, an amount and a type text, all strings that default to empty
 * rather than null.
 */
package app.model

class RecordBean {
    var createTime: String = ""
    var money: String = ""
    var typeExplain: String = ""
}
