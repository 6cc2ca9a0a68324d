// Stand-in for Compose UI merged lambda (kind 0: AndroidUiDispatcher's per-thread factory, which
// FrameDispatcher2 keeps as defaultFactory; nothing here reads it).
package unnamed;

public class qc {
    public final byte kind;

    public qc(byte kind) {
        this.kind = kind;
    }
}
