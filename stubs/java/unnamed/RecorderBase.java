// Stand-in for Compose UI snapshot-observing command recorder base (uncertain).
package unnamed;

public abstract class RecorderBase {
    public final Object lock = new Object();
    public final byte kind;

    public RecorderBase() {
        this((byte) 0);
    }

    public RecorderBase(byte kind) {
        this.kind = kind;
    }

    public ValueTransform getOrCreate(k12 k) { return null; }
    public void enqueue(k12 k) {}
    public void flushCommands() {}
    public void releaseObject(Job2 job) {}
    public void releaseObject(k12 k) {}
    public void reset() {}
}
