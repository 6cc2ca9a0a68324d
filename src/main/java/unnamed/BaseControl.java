package unnamed;

/** A control kind that names its type key key(). */
public interface BaseControl extends EndpointShape {
    String key();

    @Override
    default String typeKey() {
        return key();
    }
}
