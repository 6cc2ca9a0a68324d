/*
 * Supplies up style objects from a primary and a secondary value. The pair k6.h and h3.q returns
 * the shared defaultStyle; any other pair returns a remembered instance that is rebuilt only when
 * either input is reported changed.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final up defaultStyle = new up(k6.h, h3.q);

    public static final up rememberStyle(ng primary, bj secondary, tf0 composer, int i) {
        if (primary.equals(k6.h) && secondary.equals(h3.q)) {
            composer.a0(-1446604504);
            composer.q(false);
            return defaultStyle;
        }
        composer.a0(-1446550657);
        // Mask 14 covers primary and mask 112 covers secondary. Each input counts as changed if g
        // is called and reports true, or if its bits equal 4 (or 32). For example, i = 36 marks
        // both as changed without calling g. The non-short-circuit | evaluates both sides.
        boolean changed = ((((i & 14) ^ 6) > 4 && composer.g(primary)) || (i & 6) == 4)
                | ((((i & 112) ^ 48) > 32 && composer.g(secondary)) || (i & 48) == 32);
        Object remembered = composer.P();
        if (changed || remembered == vs.a) {
            remembered = new up(primary, secondary);
            composer.k0(remembered);
        }
        up style = (up) remembered;
        composer.q(false);
        return style;
    }

    public static final up rememberStyle(ng primary, bj secondary, UiComposer composer, int i) {
        return rememberStyle(primary, secondary, (tf0) composer, i);
    }

    /**
     * Ignores the composer and the change mask, building a fresh up on every call without
     * remembering it.
     */
    public static final up columnMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new up(arrangement, alignment);
    }
}
