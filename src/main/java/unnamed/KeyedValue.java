package unnamed;

import java.util.Objects;

/**
 * 键值对包装器。<br>
 * 将一个 key 和一个 GatewayVerifier 值关联。
 */
public final class KeyedValue {

    public final Object key;

    public final GatewayVerifier value;

    /** Closed once the value is no longer usable. */
    public final CloseFlag state = new CloseFlag();

    /** 创建一个键值对，key 不能为 null。 */
    public KeyedValue(Object key, GatewayVerifier value) {
        Objects.requireNonNull(key);
        this.key = key;
        // Only key is null-checked; value may be null.
        this.value = value;
    }
}
