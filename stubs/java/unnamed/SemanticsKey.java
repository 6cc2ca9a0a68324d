// Stand-in for Compose UI SemanticsPropertyKey: a semantics property key, known by its name
// ("Text", "OnClick", "SetText", ...), which is how nodes are searched.
package unnamed;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
