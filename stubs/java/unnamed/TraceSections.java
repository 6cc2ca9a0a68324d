// Stand-in for Trace.beginSection wrapper (androidx tracing/startup) (used through static members only).
package unnamed;

public class TraceSections {
    public static void beginSection(String name) { android.os.Trace.beginSection(name); }
}
