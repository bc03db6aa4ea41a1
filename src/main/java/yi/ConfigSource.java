package yi;

/**
 * What config.factory.ConfigSourceFactory builds from key-value strings; callers use no member.
 */
public interface ConfigSource {
}
