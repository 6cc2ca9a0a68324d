// Stand-in for alignment lambda for spaced arrangement.
package unnamed;

public class SpacingAlignment {
}
