// Stand-in for Compose UI Empty Modifier companion.
package unnamed;

public final class EmptyAlignment3 {
    public static Object INSTANCE;
}
