// Stand-in for Compose UI PointerKeyboardModifiers: boxed keyboard modifier state (the meta state bits).
package unnamed;

public class gq1 {
    public final int packedValue;

    public gq1(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof gq1 && ((gq1) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return packedValue;
    }
}
