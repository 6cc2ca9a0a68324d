package unnamed;

/** A control kind that names its type key key(). */
public interface BaseControl extends EndpointShape {
    String key();

    @Override
    default String typeKey() {
        return key();
    }

    /** Whether the combo editor offers button variants for this kind: plain and turbo buttons. */
    default boolean hasVariants() {
        return typeKey().equals("normal") || typeKey().equals("turbo");
    }
}
