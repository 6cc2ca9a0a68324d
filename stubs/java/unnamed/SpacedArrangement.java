// Stand-in for Compose UI Arrangement.spacedBy: spaced aligned arrangement.
package unnamed;

public class SpacedArrangement {
}
