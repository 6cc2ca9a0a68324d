// Stand-in for Compose UI ScrollAxisRange: semantics scroll value/max range.
package unnamed;

public class kx1 {
}
