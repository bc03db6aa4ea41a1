/*
 * Gives implementers a default launchChat that passes itself and its arguments to startChat.
 */
package app.chat

import android.content.Context

interface ChatLauncher {
    fun launchChat(
        context: Context,
        targetId: String?,
        nickName: String,
        headImg: String?
    ) {
        startChat(this, context, targetId, nickName, headImg)
    }
}
