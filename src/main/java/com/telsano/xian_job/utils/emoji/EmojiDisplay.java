/*
 * Turns every occurrence of each DefEmoticons emoji text inside a Spannable into an ImageSpan of
 * its icon, drawn fontSize by fontSize pixels. Indices are found in text but applied to spannable,
 * so both must hold the same characters.
 */
package com.telsano.xian_job.utils.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/** Shows the panel's emoji inside text as their images, sized to the font. */
public class EmojiDisplay {

    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize) {
        String s = text.toString();
        for (EmojiBean bean : DefEmoticons.sEmojiArray) {
            // The search resumes after each match, so "ab" in "abab" is found at 0 and 2, and
            // overlapping matches are skipped.
            for (int i = s.indexOf(bean.emoji); i >= 0; i = s.indexOf(bean.emoji, i + bean.emoji.length())) {
                emoticonDisplay(context, spannable, bean.icon, fontSize, i, i + bean.emoji.length());
            }
        }
        return spannable;
    }

    public static void emoticonDisplay(Context context, Spannable spannable, int icon, int fontSize, int start, int end) {
        // Image spans already touching the range are removed first, so a later match replaces
        // earlier images instead of stacking on them.
        for (ImageSpan old : spannable.getSpans(start, end, ImageSpan.class)) {
            spannable.removeSpan(old);
        }
        Drawable drawable = ContextCompat.getDrawable(context, icon);
        // A missing drawable leaves that text as plain characters.
        if (drawable != null) {
            drawable.setBounds(0, 0, fontSize, fontSize);
            spannable.setSpan(new ImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
