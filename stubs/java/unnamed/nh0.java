// Stand-in for Compose UI HitTestResult: pointer hit-test result list.
package unnamed;

public class nh0 {
    public Object d;
    public void clear() {}
}
