// Stand-in for Arrangement.SpacedAligned: spacedBy(dp, alignment).
package unnamed;

public class StyleSpec {
}
