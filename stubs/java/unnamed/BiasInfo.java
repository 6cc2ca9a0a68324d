// Stand-in for RippleConfiguration (color).
package unnamed;

public class BiasInfo {
}
