// Stand-in for Compose UI view-bound scheduled runnable (uncertain).
package unnamed;

public class ViewRunner {
    public static void runScheduled(ViewRunner a0) {}
}
