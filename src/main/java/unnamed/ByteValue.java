/*
 * Value holding one byte, so an int of 300 is stored as 44.
 */
package unnamed;

public final class ByteValue extends Value {

    public final byte value;

    public ByteValue(int value) {
        this.value = (byte) value;
    }
}
