package com.telsano.xian_job.utils.emoji;

import com.prinezo.xianjz.R;

/** The emoji of the chat's emoticon panel. */
public class DefEmoticons {
    public static final EmojiBean[] sEmojiArray = {
            new EmojiBean(R.drawable.emoji_1, "\uD83D\uDE00"),
            new EmojiBean(R.drawable.emoji_2, "\uD83D\uDE02"),
            new EmojiBean(R.drawable.emoji_3, "\uD83D\uDE09"),
            new EmojiBean(R.drawable.emoji_4, "\uD83D\uDE0A"),
            new EmojiBean(R.drawable.emoji_5, "\uD83D\uDE0D"),
            new EmojiBean(R.drawable.emoji_6, "\uD83D\uDE21"),
            new EmojiBean(R.drawable.emoji_7, "\uD83D\uDE22"),
            new EmojiBean(R.drawable.emoji_8, "\uD83D\uDC4D"),
    };
}
