// Stand-in for kotlin.Lazy (a = isInitialized).
package unnamed;

public interface b92 {
    Object getValue();

    boolean a();
}
