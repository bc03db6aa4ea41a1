package constant;

import config.AppConfig;

/** Action types an emoticon click reports. */
public class EmoticonConstants {
    /** A text emoji: inserted into the input. */
    public static final int EMOTICON_CLICK_TEXT = AppConfig.EMOJI_CLICK_TYPE;
    /** An image emoticon: sent as a picture. */
    public static final int EMOTICON_CLICK_IMAGE = 2;
}
