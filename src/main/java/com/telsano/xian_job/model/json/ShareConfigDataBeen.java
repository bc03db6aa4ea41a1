/*
 * Holds three strings, url, content and title, each stored and returned by plain accessors without
 * checks; all start null until set.
 */
package com.telsano.xian_job.model.json;

public class ShareConfigDataBeen {
    /**
     * Not validated as a URL here.
     */
    private String url;
    private String content;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
