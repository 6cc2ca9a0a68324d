/*
 * Runs a content body under a modifier. The change flags decide whether the body runs at all. A
 * TransformHolder built from state is cached in the composer's slot. A node is then opened, given
 * its measure policy, local map, key hash and modifier through ts1.u, and handed packedValue,
 * config and content through hr1.b before q(true) closes it.
 */
package unnamed;

public final class ContentLambda2 implements ua0 {
    public final k62 state;
    public final long packedValue;
    public final ae2 config;
    public final ta0 content;

    public ContentLambda2(tn2 state, long packedValue, ae2 config, ta0 content) {
        this.state = state;
        this.packedValue = packedValue;
        this.config = config;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        yb1 modifier = (yb1) obj;
        tf0 composer = (tf0) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the modifier's status is computed here: 4 if
        // composer.g reports it changed, else 2.
        if ((intValue & 6) == 0) intValue |= composer.g(modifier) ? 4 : 2;
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            k62 state = this.state;
            boolean stateChanged = composer.g(state);
            Object block = composer.P();
            // The holder is rebuilt only when state changed or the slot still holds the vs.a
            // sentinel; otherwise the cached block is reused.
            if (stateChanged || block == vs.a) {
                block = new TransformHolder(state, (byte) 2);
                composer.k0(block);
            }
            yb1 layeredModifier = rw.r(modifier, (pa0) block);
            t91 measurePolicy = bk.c(h3.e, false);
            int compositeKeyHash = yl.v(composer);
            ao1 localMap = composer.m();
            yb1 alignmentModifier = ml.C(composer, layeredModifier);
            composer.d0();
            if (composer.S) composer.l(uz0.V);
            else composer.n0();
            ts1.u(h3.y, composer, measurePolicy);
            ts1.u(h3.x, composer, localMap);
            os modifierProvider = h3.z;
            if (composer.S || !pn0.e(composer.P(), compositeKeyHash)) {
                a3.t(compositeKeyHash, composer, compositeKeyHash, modifierProvider);
            }
            ts1.u(h3.w, composer, alignmentModifier);
            hr1.b(this.packedValue, this.config, this.content, composer, 0);
            composer.q(true);
        } else composer.V();
        return hp2.a;
    }
}
