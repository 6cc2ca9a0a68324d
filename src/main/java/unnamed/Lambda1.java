package unnamed;

/**
 * Item content of a lazy list (LazyItemScope, composer, changed). Kind 1 shows the body text of a
 * document page (licences, privacy, terms) with 16 of padding on every side; topic names the page.
 */
public final class Lambda1 implements Function3 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Lambda1(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int dirty = ((Integer) changed).intValue();
        // Skipped when the caller reports nothing changed and the composer may skip.
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            String text = (String) first;
            Object padded = m91.A(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0F), 16.0F, 16.0F, 0);
            TextNode.text(text, padded, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null,
                    c, 0, 0, 262140);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
