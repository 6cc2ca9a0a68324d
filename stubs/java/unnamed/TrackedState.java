// Stand-in for Compose UI tracked state held by node state holder (uncertain).
package unnamed;

public class TrackedState {
}
