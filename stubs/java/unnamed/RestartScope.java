package unnamed;

// Stand-in for Compose runtime's RecomposeScopeImpl / ScopeUpdateScope (what endRestartGroup gives):
// the restart lambda set here recomposes the group. RecomposeScope, ScopeUpdate, RecomposeHandle,
// Performer and qs1 are further names of it; callers set whichever field their name has. qs1 (what
// startRestartGroup makes) skips Performer, whose dispatcher field would tie the runtime to the app.
public class RestartScope {
    public Object updateBlock, block, d;
    UiComposer.Group group;
    Composition composition;
    UiComposer.Locals locals;
    long parentHash;
    boolean active, invalid;
    final java.util.ArrayList<Object> reads = new java.util.ArrayList<>();

    final Object block() {
        return d != null ? d : updateBlock != null ? updateBlock : block;
    }

    public final void updateScope(Object block) {
        this.updateBlock = block;
    }

    // Asks for this scope (or, without a restart lambda, its nearest enclosing one) to recompose.
    public final void invalidate() {
        RestartScope s = this;
        UiComposer.Group g = group;
        while (s != null && s.block() == null) {
            g = g.parent;
            while (g != null && g.scope == null) g = g.parent;
            s = g != null ? g.scope : null;
        }
        if (s != null && s.active && !s.invalid) {
            s.invalid = true;
            s.composition.invalidate((qs1) s);
        }
    }
}
