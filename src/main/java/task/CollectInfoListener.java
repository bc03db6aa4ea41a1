package task;

/**
 * TypeFourPop's collect-information step: the description, on confirm.
 */
public interface CollectInfoListener {
    void onConfirm(String desc);
}
