/*
 * Stores four references set once by the constructor; a returns holder and getKey returns keyRef,
 * while scope and owner are reached only as public fields.
 */
package unnamed;

public final class ResolvedKey implements t11 {
    public final y41 holder;
    public final ta0 scope;
    public final ya keyRef;
    public final sr owner;

    public ResolvedKey(ya keyRef, ta0 scope, y41 holder, sr owner) {
        this.keyRef = keyRef;
        this.scope = scope;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final pa0 a() {
        return holder;
    }

    @Override
    public final pa0 getKey() {
        return keyRef;
    }
}
