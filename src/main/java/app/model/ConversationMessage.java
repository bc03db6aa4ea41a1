package app.model;

/** Latest platform message of one kind (type 1 offers, 2 delivery, 3 system, 4 customer service). */
public class ConversationMessage {
    private int type;
    private String content;
    private long time;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
