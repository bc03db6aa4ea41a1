package fileinfo;

/**
 * Told when a history file's checkbox is ticked or cleared.
 */
public interface SelectionListener {

    void onSelected(String key, String messageKey);

    void onDeselected(String key, String messageKey);
}
