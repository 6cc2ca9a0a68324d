// Stand-in for kotlin.reflect.KProperty0: getValue reads the property.
package unnamed;

public interface to0 {
    Object get();

    default Object getValue() { return get(); }
}
