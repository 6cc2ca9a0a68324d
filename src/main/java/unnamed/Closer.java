package unnamed;

/** Something closed once its users are done. */
public interface Closer {
    void close();
}
