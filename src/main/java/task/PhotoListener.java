package task;

/**
 * TypeFourPop's picture step asks for a picture to be picked.
 */
public interface PhotoListener {
    void onAddPhoto();
}
