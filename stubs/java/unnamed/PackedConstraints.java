// Stand-in for Compose UI Constraints: boxed packed layout constraints.
package unnamed;

public class PackedConstraints extends Constraints4 {
    public PackedConstraints(long value) {
        super(value);
    }
}
