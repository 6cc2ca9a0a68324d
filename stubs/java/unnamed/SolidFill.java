// Stand-in for Compose SolidColor brush.
package unnamed;

public final class SolidFill extends s52 {
    public SolidFill(long value) {
        super(value);
    }
}
