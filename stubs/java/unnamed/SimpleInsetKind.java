// Stand-in for a WindowInsets type kind (one WindowInsetsCompat.Type bit, with its name).
package unnamed;

public class SimpleInsetKind extends InsetKind {
    public final String name;
    public final int typeBit;

    public SimpleInsetKind(String name, int typeBit) {
        this.name = name;
        this.typeBit = typeBit;
    }

    @Override
    public String toString() { return name; }
}
