// Stand-in for Arrangement.SpacedAligned.
package unnamed;

public class Spacing {
}
