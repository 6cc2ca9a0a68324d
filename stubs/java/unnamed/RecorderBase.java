// Stand-in for Compose UI snapshot-observing command recorder base (uncertain).
package unnamed;

public abstract class RecorderBase {
    public ValueTransform getOrCreate(k12 k) { return null; }
    public void enqueue(k12 k) {}
    public void flushCommands() {}
    public void releaseObject(Job2 job) {}
    public void reset() {}
}
