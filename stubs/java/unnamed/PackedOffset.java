// Stand-in for Compose UI IntOffset: boxed packed integer offset.
package unnamed;

public class PackedOffset {
    public Object value;
}
