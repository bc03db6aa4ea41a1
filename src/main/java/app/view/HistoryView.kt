package app.view

import app.callback2.ActionCallback

/**
 * Receives a list of keyword strings and a list of hot-word strings through separate calls.
 */
interface HistoryView : ActionCallback {
    fun showKeywords(keywords: List<String>)
    fun showHotWords(hotWords: List<String>)
}
