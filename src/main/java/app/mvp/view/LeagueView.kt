/*
 * Callbacks for league actions: a nullable error, a result with its code, a message, or an empty
 * signal.
 */
package app.mvp.view

import app.permission.BaseView

interface LeagueView : BaseView {
    fun showLeagueError(msg: String?)

    fun onLeagueEmpty()

    fun onLeagueResult(result: String?, code: String?)

    fun showLeagueMessage(msg: String?)
}
