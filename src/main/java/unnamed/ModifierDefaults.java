package unnamed;

/**
 * Alignment3 的接口扩展，提供 foldIn 和 any 的默认实现：
 * <ul>
 *   <li>foldIn 将自身折叠到 acc 上</li>
 *   <li>any 返回 transform 对自身的判断结果</li>
 * </ul>
 */
public interface ModifierDefaults extends Alignment3 {

    @Override
    default Object foldIn(ActionCallback2 operation, Object acc) {
        // Accumulator first, this second.
        return operation.invoke(acc, this);
    }

    @Override
    default boolean any(ValueTransform transform) {
        // A null result from transform throws on unboxing.
        return ((Boolean) transform.invoke(this)).booleanValue();

    }
}
