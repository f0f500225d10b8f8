/*
 * Holds one log entry with an id, a title and content; read is the only writable field, so callers
 * can mark an entry as read after it is loaded.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 版本更新日志
 */
public class UpdateLogBean {

    /**
     * The id is a String, so compare ids with equals rather than ==.
     */
    private String id;
    private String title;
    private String content;
    private boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
