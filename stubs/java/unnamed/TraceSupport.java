// Stand-in for androidx.tracing Trace helper (isEnabled).
package unnamed;

public class TraceSupport {
    public static boolean isEnabled() { return android.os.Trace.isEnabled(); }
}
