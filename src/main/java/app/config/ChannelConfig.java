/*
 * Holds one static integer constant used as a resource id.
 */
package app.config;

public final class ChannelConfig {

    // 默认渠道配置的资源 id
    public static final int system_default_channel = 2131821038;

}
