package im.send;

/**
 * Implemented by the screen that hands a picked video to VideoDurationChecker.checkAndPrepareVideo;
 * the checker reports back through it.
 */
public interface VideoCheckCallback {
}
