// Stand-in for kotlin.Lazy.
package unnamed;

public interface LazyValue2 {
    Object getValue();
}
