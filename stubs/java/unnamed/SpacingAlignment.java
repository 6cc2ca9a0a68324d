// Stand-in for the alignment lambda of Arrangement.spacedBy(space, Alignment.Vertical/Horizontal):
// (size, space) -> offset; tag 3 centres, others start.
package unnamed;

public final class SpacingAlignment implements ActionCallback2 {
    final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object space) {
        int free = ((Number) space).intValue() - ((Number) size).intValue();
        return kind == 3 ? Math.round(free / 2f) : 0;
    }
}
