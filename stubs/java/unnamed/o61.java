// Stand-in for kotlin.collections.builders.ListBuilder (buildList): a mutable list, read-only once built.
package unnamed;

public class o61 extends java.util.ArrayList {
    public java.util.List build() {
        return java.util.Collections.unmodifiableList(this);
    }
}
