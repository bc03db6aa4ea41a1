package app.helper;

import android.widget.EditText;

/**
 * SimpleTextWatcher for one edit field: the field it watches is kept for the overriding methods.
 */
public class EditTextWatcher extends SimpleTextWatcher {
    protected final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }
}
