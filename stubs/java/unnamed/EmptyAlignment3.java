// Stand-in for Compose UI Empty Modifier companion.
package unnamed;

public final class EmptyAlignment3 {
    public static final Alignment3 INSTANCE = DefaultModifier.INSTANCE;
}
