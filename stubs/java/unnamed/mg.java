// Stand-in for Compose UI Arrangement.SpacedAligned spacing arrangement.
package unnamed;

public class mg {
}
