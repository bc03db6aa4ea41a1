package app.home

import android.content.Context
import app.helper.SessionUtils

/**
 * Runs openCallback for a logged-in user; otherwise opens the login screen instead. type names
 * the entry asking (1: publish a task).
 */
fun showLoginPromptWithCallback(context: Context, type: Int, openCallback: () -> Unit) {
    if (!SessionUtils.isLoggedIn()) {
        SessionUtils.openLoginActivity()
        return
    }
    openCallback()
}
