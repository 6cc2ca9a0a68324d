// Stand-in for Compose UI SemanticsPropertyReceiver (obfuscated name).
package unnamed;

public interface d12 extends SemanticsReceiver {
    default void a(c12 key, kx1 value) {
        set(key, value);
    }
}
