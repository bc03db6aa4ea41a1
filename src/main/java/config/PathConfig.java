package config;

/**
 * Folders the task app writes to; set by the application at start.
 */
public class PathConfig {
    public static String imagePath = "";
}
