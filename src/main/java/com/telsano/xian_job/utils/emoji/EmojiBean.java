package com.telsano.xian_job.utils.emoji;

/** One emoji: its image in the panel and the text it inserts. */
public class EmojiBean {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
