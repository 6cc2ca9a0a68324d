// Stand-in for Compose UI IntSize: boxed packed integer size.
package unnamed;

public class PackedIntSize {
}
