/*
 * Pairs an int state with a content string.
 */
package app.model;

public class PayPasswordBean {
    private int state;
    private String content;

    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    /**
     * Kotlin destructuring of this Java class uses these methods, so val (a, b) gives content
     * first and state second, the reverse of field order.
     */
    public String component1() { return content; }
    public int component2() { return state; }
}
