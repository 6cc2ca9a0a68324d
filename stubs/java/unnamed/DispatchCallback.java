// Stand-in for FullyDrawnReporter reportFullyDrawn callback.
package unnamed;

public class DispatchCallback {
}
