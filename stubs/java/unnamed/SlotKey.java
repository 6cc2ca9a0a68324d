// Stand-in for Compose UI subcompose slot id key.
package unnamed;

public class SlotKey {
}
