// Stand-in for an R8-merged restart lambda; kind 14: ExpandableContent.composeContent again.
package unnamed;

public class RestartLambda implements ActionCallback2 {
    final Object owner;
    final int flags;
    final byte kind;

    public RestartLambda(Object owner, int flags, byte kind) {
        this.owner = owner;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((ExpandableContent) owner).composeContent(Flags.updateChanged(flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
