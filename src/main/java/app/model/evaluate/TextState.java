/*
 * Mutable pair of a text and a visibility flag; getVisible and isVisible both return the one
 * visible field.
 */
package app.model.evaluate;

public class TextState {
    private String content;
    private boolean visible;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean getVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isVisible() { return visible; }
}
