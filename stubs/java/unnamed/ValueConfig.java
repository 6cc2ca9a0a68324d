// Stand-in for Compose UI default-value factory lambda for CompositionLocal.
package unnamed;

public class ValueConfig {
}
