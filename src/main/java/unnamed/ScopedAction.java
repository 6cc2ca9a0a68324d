/*
 * Captures a content scope, an alignment, two callbacks, a shape and five long values. When
 * invoked with a composer and an integer, it passes all of them to ScopedContent.render with a
 * changed mask from ChangedFlags.update(7). The flags constructor argument is not stored.
 */
package unnamed;

public final class ScopedAction implements ActionCallback2 {
    public final ContentScope scope;
    public final Alignment3 scopeGroupId;
    public final ActionCallback2 getScope;
    public final ActionCallback2 optionId;
    public final ShapeSpec selectedScopeId;
    public final long typeId;
    public final long nameKey;
    public final long nameId;
    public final long defaultId;
    public final long extraId;

    public ScopedAction(ContentScope scope, Alignment3 scopeGroupId, ActionCallback2 getScope, ActionCallback2 optionId, ShapeSpec selectedScopeId, long typeId, long nameKey, long nameId, long defaultId,
                        long extraId, int flags) {
        this.scope = scope;
        this.scopeGroupId = scopeGroupId;
        this.getScope = getScope;
        this.optionId = optionId;
        this.selectedScopeId = selectedScopeId;
        this.typeId = typeId;
        this.nameKey = nameKey;
        this.nameId = nameId;
        this.defaultId = defaultId;
        this.extraId = extraId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Consume the integer argument
        ((Integer) obj2).getClass();

        // The mask passed to render comes from the constant 7, not from the integer argument.
        int securedId = ChangedFlags.update(7);

        ScopedContent.render(scope, scopeGroupId, getScope, optionId, selectedScopeId, typeId, nameKey, nameId, defaultId, extraId, composer, securedId);
        // Returns Unit so the call meets the callback's Object result type.
        return Unit.INSTANCE;
    }
}
