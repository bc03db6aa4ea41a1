// Replaces the video transcoder's compress.CompressListener (see VideoCompressTask.java).
package compress;

public interface CompressListener {
    void onStart();

    void onSuccess(String filePath);

    void onError(int code);

    void onProgress(float percent);
}
