package unnamed;

/** Durable storage of encoded layout records, one file per target. */
public interface LayoutStore {
    byte[] readLayout(TouchLayoutTarget target) throws java.io.IOException;

    void publishLayout(TouchLayoutTarget target, byte[] bytes) throws java.io.IOException;

    void confirmLayout(TouchLayoutTarget target, byte[] bytes) throws java.io.IOException;
}
