// Stand-in for Material3 LocalTypography and TypographyKt.value (token -> style), R8 names.
package unnamed;

public final class wo2 {
    public static final a30 a = new a30(new ValueSupplier() {
        @Override
        public Object invoke() {
            return TypeScale.DEFAULT;
        }
    }, (byte) 1);

    // TypographyKeyTokens.value: tokens come as TypeScale field names' order (0 = displayLarge).
    public static ae2 a(Object token, UiComposer composer) {
        uo2 t = (uo2) composer.consume(a);
        int i = token instanceof Number ? ((Number) token).intValue() : token instanceof Enum ? ((Enum<?>) token).ordinal() : 13;
        ae2[] all = {t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h, t.i, t.j, t.k, t.l, t.m, t.n, t.o};
        return all[Math.max(0, Math.min(all.length - 1, i))];
    }

    private wo2() {}
}
