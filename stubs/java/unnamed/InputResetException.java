// Stand-in for Compose UI PointerInputResetException: cancels pointer input job.
package unnamed;

public class InputResetException {
}
