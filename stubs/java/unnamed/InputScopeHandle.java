// Stand-in for an R8-merged adapter; kind 0 holds the input scope a drag runs in.
package unnamed;

public class InputScopeHandle {
    public final InputScope scope;
    final byte kind;

    public InputScopeHandle(InputScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }
}
