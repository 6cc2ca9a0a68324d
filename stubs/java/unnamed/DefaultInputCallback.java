// Stand-in for Compose UI Merged default text-input callbacks.
package unnamed;

public class DefaultInputCallback {
}
