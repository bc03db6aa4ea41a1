package task;

/**
 * TypeFourPop's picture step: the description, on confirm.
 */
public interface BitCursor {
    void onConfirm(String desc);
}
