// Stand-in for Compose UI HitTestResult: pointer hit-test result list.
package unnamed;

public class HitResults {
    public int index;
    public long lastDistance() { return 0L; }
}
