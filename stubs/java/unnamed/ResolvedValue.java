// Stand-in for Compose UI resolved value from attached node state (uncertain).
package unnamed;

public class ResolvedValue {
}
