// Shared by the material stand-ins: a modifier element of its own class whose semantics block
// (properties on the node, as Modifier.semantics) is apply().
package unnamed;

public abstract class SemanticsLeaf extends ModifierChain {
    private final boolean merge;

    protected SemanticsLeaf(boolean merge) { this.merge = merge; }

    protected abstract void apply(SemanticsConfig config);

    private SemanticsConfig.Element element() {
        return new SemanticsConfig.Element(merge, new ValueTransform() {
            @Override
            public Object invoke(Object config) {
                apply((SemanticsConfig) config);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public Object foldIn(ActionCallback2 operation, Object initial) { return element().foldIn(operation, initial); }

    @Override
    public boolean any(ValueTransform predicate) { return element().any(predicate); }

    @Override
    public boolean all(ValueTransform predicate) { return element().all(predicate); }
}
