// Stand-in for Compose foundation Selectable: one piece of selectable text, known by its id.
package unnamed;

public class Selectable {
    public final long id;
    public final TextValue text;

    public Selectable(long id, String text) {
        this.id = id;
        this.text = new TextValue(text);
    }

    public TextValue getText() { return text; }
}
