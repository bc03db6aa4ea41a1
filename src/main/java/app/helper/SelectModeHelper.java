package app.helper;

/**
 * Whether the chat-history file lists show their checkboxes; the screen hosting them switches it.
 */
public class SelectModeHelper {

    private static boolean selectMode;

    public static boolean isSelectMode() {
        return selectMode;
    }

    public static void setSelectMode(boolean mode) {
        selectMode = mode;
    }
}
