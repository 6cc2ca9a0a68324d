// Stand-in for Compose UI HitTestResult: pointer hit-test result list.
package unnamed;

public class nh0 {
    public final Items d = new Items();
    public void clear() { d.clear(); }

    public static final class Items extends java.util.ArrayList<Object> {
        public boolean i() { return isEmpty(); }
    }
}
