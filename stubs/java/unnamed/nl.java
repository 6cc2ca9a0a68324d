// Stand-in for Material3 MaterialTheme (R8 name): z colorScheme, A typography.
package unnamed;

public final class nl {
    private nl() {}

    public static jp z(UiComposer composer) { return (jp) composer.consume(ColorTokens.LOCAL_COLORS); }

    public static uo2 A(UiComposer composer) { return (uo2) composer.consume(wo2.a); }
}
