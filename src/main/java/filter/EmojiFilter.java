/*
 * Each time characters are added to the chat input, hands the editable text and the inserted text
 * to EmojiDisplay, using the field's font height as the image size.
 */
package filter;

import android.widget.EditText;

import com.telsano.xian_job.utils.emoji.EmojiDisplay;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsKeyboardUtils;

/** Shows the emoji typed into the chat input as their images. */
public class EmojiFilter extends com.telsano.xian_job.utils.keyboard.interfaces.EmoticonFilter {

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Deletions (lengthAfter 0) leave the text alone.
        if (lengthAfter > 0) {
            EmojiDisplay.spannableFilter(editText.getContext(), editText.getText(), text,
                    EmoticonsKeyboardUtils.getFontHeight(editText));
        }
    }
}
