package config;

/**
 * When the IM heartbeat was last seen (epoch millis); the heartbeat service writes it, the
 * application reads it on resume.
 */
public class HeartbeatConfig {
    public static long lastHeartbeatTime = 0L;
}
