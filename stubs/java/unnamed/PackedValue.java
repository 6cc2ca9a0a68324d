// Stand-in for Compose UI Packed value key interface.
package unnamed;

public interface PackedValue {
    default ValueSourceBase getSource() { return null; }
    default long getValue() { return 0L; }
}
