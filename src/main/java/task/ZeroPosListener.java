package task;

/**
 * TypeFourPop's link step: the link and its description, on confirm.
 */
public interface ZeroPosListener {
    void onConfirm(String url, String desc);
}
