package unnamed;

/**
 * A parameterless composable reached only through RouterFunction case 10, which nothing in this
 * code builds; what it showed is not in the sources, so it composes an empty restartable group.
 */
public final class ComposableHelper {
    public static void render(int changed, tf0 composer) {
        composer.b0(-1409371021);
        if (!composer.S(changed & 1, changed != 0)) {
            composer.V();
        }
        composer.u();
    }
}
