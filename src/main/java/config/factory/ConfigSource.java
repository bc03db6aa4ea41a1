package config.factory;

/**
 * What ConfigSourceFactory builds from key-value strings; callers use no member.
 */
public interface ConfigSource {
}
