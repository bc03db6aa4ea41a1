package app.chat2;

import config.ServerConfig;

/**
 * Where the IM server is. url/port start from the app.im.host / app.im.port setting (see ServerConfig);
 * imUrl/imPort hold the values the server's config sends.
 */
public class ImConfig {

    public static String url = ServerConfig.getImHost();

    public static int port = ServerConfig.getImPort();

    public static String imUrl;

    public static int imPort;

    /** Prefix of a shop's chat target: ids are numbers (AppMessage parses them), so a shop chats under its shop id. */
    public static String targetPrefix = "";

    /** Preference key of the program the user runs (1 task app, 2 job module). */
    public static final String APP_TYPE = "AppType";

    /** Emoticon click kinds: a text emoji goes into the input, an icon emoticon is sent as an image. */
    public static final int EMOTICON_TYPE = 1;

    public static final int TYPE_ICON_EMOTICON = 2;
}
