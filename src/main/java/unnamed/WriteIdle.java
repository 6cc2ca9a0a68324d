/*
 * A stateless WriteStatus kept as one shared instance behind a private constructor.
 */
package unnamed;

public final class WriteIdle implements WriteStatus {
    public static final WriteIdle INSTANCE = new WriteIdle();

    private WriteIdle() {
    }

    @Override
    public String toString() {
        return "WriteIdle";
    }
}
