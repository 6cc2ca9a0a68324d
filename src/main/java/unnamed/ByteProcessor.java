package unnamed;

/**
 * Takes a copy of a saved state's bytes; answers Boolean whether it used them.
 */
public interface ByteProcessor {
    Object apply(byte[] bytes);
}
