// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class ProtocolException extends kotlin.NoWhenBranchMatchedException {
    public ProtocolException() {
    }
}
