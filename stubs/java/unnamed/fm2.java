// Stand-in for Compose UI SoftwareKeyboardController (hide/show IME).
package unnamed;

public interface fm2 {
    default void b() {}
}
