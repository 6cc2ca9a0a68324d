/*
 * Layout builder interface; buildLayout forwards to buildLayoutWith with a null extra transform.
 */
package unnamed;

import java.util.Map;

public interface SpanFactory extends IntrinsicScope {
    default LayoutResult buildLayout(int i, int i2, Map map, ValueTransform transform) {
        return buildLayoutWith(i, i2, map, null, transform);
    }

    LayoutResult buildLayoutWith(int i, int i2, Map map, ValueTransform extra, ValueTransform transform);
}
