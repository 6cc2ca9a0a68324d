// Stand-in for RippleConfiguration: ripple color/alpha.
package unnamed;

public class BorderInfo {
}
