// Stand-in for Compose AnnotatedString.Range being saved: a label and its item.
package unnamed;

public final class NameEntry {
    public final Object label;
    public final Object type;

    public NameEntry(Object label, Object type) {
        this.label = label;
        this.type = type;
    }
}
