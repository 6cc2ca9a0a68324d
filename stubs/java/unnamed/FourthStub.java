// Stand-in for bottom sheet state/callback.
package unnamed;

public class FourthStub {
}
