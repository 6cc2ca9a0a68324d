package unnamed;

/**
 * 区分「填充背景」与「描边边框」两种外观模式。
 *
 * <ul>
 *   <li>{@link #Filled} - 填充样式</li>
 *   <li>{@link #Outlined} - 描边样式</li>
 * </ul>
 */
public enum FieldStyle {

    /** 填充样式。 */
    Filled,

    /** 描边样式。 */
    Outlined,
}
