/*
 * An input filter that, after each edit that adds characters, scans the inserted text for
 * bracketed lowercase tokens and puts an emoticon image on each one whose drawable resource
 * exists.
 */
package filter;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;

import com.telsano.xian_job.utils.emoji.EmojiDisplay;
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsKeyboardUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shows "[name]" tokens as the drawable named "emoticon_name", where the app has one. */
public class EmoticonFilter extends com.telsano.xian_job.utils.keyboard.interfaces.EmoticonFilter {
    /**
     * Only lowercase letters, digits and underscores may appear between the brackets, so "[Smile]"
     * or "[a-b]" stay as plain text.
     */
    private static final Pattern TOKEN = Pattern.compile("\\[([a-z0-9_]+)\\]");

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (lengthAfter > 0) {
            filterSpannable(editText.getContext(), editText.getText(), text, EmoticonsKeyboardUtils.getFontHeight(editText), null);
        }
    }

    /** listener: not used by this filter (kept for callers that pass one). */
    public static Spannable filterSpannable(Context context, Spannable spannable, CharSequence text, int fontSize, Object listener) {
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            int icon = context.getResources().getIdentifier("emoticon_" + m.group(1), "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so an unknown token such as
            // "[nosuch]" stays as typed.
            if (icon != 0) {
                EmojiDisplay.emoticonDisplay(context, spannable, icon, fontSize, m.start(), m.end());
            }
        }
        // The same spannable it was given, changed in place.
        return spannable;
    }
}
