// Stand-in for Arrangement constant (Top) for column policy.
package unnamed;

public class RipplePresets {
}
