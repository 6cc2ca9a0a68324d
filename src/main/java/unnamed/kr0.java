package unnamed;

/** A guest media session as the detached state holds it (see MediaInfo). */
public abstract class kr0 implements AutoCloseable {
    @Override
    public abstract void close();
}
