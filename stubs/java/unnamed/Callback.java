// Stand-in for a no-argument callback (Kotlin function type).
package unnamed;

public interface Callback {
    void invoke();

    default void invoke(Object ignored) {
        invoke();
    }
}
