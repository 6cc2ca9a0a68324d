// Stand-in for Compose UI CacheDrawScope: drawWithCache receiver.
package unnamed;

public class CacheDrawScope {
    public LayoutDir params;
    public Object cacheParams;
    public Object drawParams;
    public Object onDrawBehind(TaskDispatcher2 a0) { return null; }
    public SaveStore drawResult;
    public boolean density() { return false; }

}
