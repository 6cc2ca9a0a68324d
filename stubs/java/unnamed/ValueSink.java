package unnamed;

// Stand-in for Compose runtime's Applier as a value sink (put adds a node below the current one).
public interface ValueSink {
    void put(Object value);
}
