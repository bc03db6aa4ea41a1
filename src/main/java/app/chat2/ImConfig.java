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
}
