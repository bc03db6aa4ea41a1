package config

/**
 * App-wide switches read by the dialogs and the emoticon keyboard.
 */
object AppConfig {
    /** Action type an emoji (text) emoticon click reports; image emoticons report another value. */
    const val EMOJI_CLICK_TYPE = 1

    /** Default for FollowDialog: whether its content is parsed as HTML. */
    @JvmField
    var htmlAnalysis = false

    /** Whether the account notice from /task/getNeedDeal may be shown. */
    @JvmField
    var forceNoticeEnabled = true
}
