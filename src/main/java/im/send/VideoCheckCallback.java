package im.send;

/**
 * Implemented by the screen that hands a picked video to VideoDurationChecker.checkAndPrepareVideo;
 * the checker reports a clip that passed, once compressed, with its first frame.
 */
public interface VideoCheckCallback extends callback.VideoSelectCallback {
}
