package app.helper;

import android.widget.EditText;

/**
 * SimpleTextWatcher for one edit field: the field it watches is kept for the overriding methods.
 */
public class SimpleTextWatcher2 extends SimpleTextWatcher {
    protected final EditText editText;

    public SimpleTextWatcher2(EditText editText) {
        this.editText = editText;
    }
}
