// Stand-in for Compose UI Packed value key interface.
package unnamed;

public interface PackedValue {
    ValueSourceBase getSource();
    long getValue();
}
