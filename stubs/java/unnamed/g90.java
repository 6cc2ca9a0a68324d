// Stand-in for Compose UI one of merged cz1's interfaces (uncertain).
package unnamed;

import android.content.Context;

public interface g90 {
    default Object c(rx1 receiver, Float f, Float f2, pa0 block, o42 continuation) { return null; }
    default boolean e(Object obj, Object obj2) { return false; }
    default et2 d(Context context, h3 key) { return null; }
    default float a() { return 0f; }
    default float g() { return 0f; }
    default float h(float f, float f2) { return 0f; }
    default float l(long j, float f) { return 0f; }
    default float n(float f, float f2, long j) { return 0f; }
    default long f(float f) { return 0L; }
    default void b(sy density, int totalSize, int[] sizes, dz0 direction, int[] outPositions) {}
    default void i(sy density, int totalSize, int[] sizes, int[] outPositions) {}

}
