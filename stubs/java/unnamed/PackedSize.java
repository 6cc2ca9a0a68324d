// Stand-in for Compose UI IntSize: packed int size.
package unnamed;

public class PackedSize {
    public Object packed;
    public Object packedValue;
}
