// Stand-in for androidx.tracing Trace helper (isEnabled).
package unnamed;

public class TraceSupport {
}
