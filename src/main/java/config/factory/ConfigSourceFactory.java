/*
 * Declares one factory method that builds a ConfigSource from a variable list of strings.
 */
package config.factory;

public interface ConfigSourceFactory {
    ConfigSource create(String... keyValue);
}
