package task;

/**
 * TypeFourPop's copy-text step: the description and the text to copy, on confirm.
 */
public interface TwoPosListener {
    void onConfirm(String desc, String value);
}
