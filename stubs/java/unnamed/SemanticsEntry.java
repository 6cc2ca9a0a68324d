// Stand-in for Compose UI SemanticsNode as text-layout lookups read it: its configuration.
package unnamed;

public class SemanticsEntry {
    public final SemanticsConfig config;

    public SemanticsEntry(SemanticsConfig config) {
        this.config = config;
    }
}
