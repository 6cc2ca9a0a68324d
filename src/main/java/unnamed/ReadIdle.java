/*
 * A single shared ReadStatus meaning no read is running; the private constructor keeps INSTANCE
 * the only one.
 */
package unnamed;

public final class ReadIdle implements ReadStatus {
    public static final ReadIdle INSTANCE = new ReadIdle();

    private ReadIdle() {
    }

    @Override
    public String toString() {
        return "ReadIdle";
    }
}
