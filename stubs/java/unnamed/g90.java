// Stand-in for Compose UI one of merged cz1's interfaces (arrangements, scale factors, misc).
package unnamed;

import android.content.Context;

public interface g90 {
    Object c(rx1 receiver, Float f, Float f2, pa0 block, o42 continuation);
    boolean e(Object obj, Object obj2);
    et2 d(Context context, h3 key);
    float a();
    float g();
    float h(float f, float f2);
    float l(long j, float f);
    float n(float f, float f2, long j);
    long f(float f);
    void b(sy density, int totalSize, int[] sizes, dz0 direction, int[] outPositions);
    void i(sy density, int totalSize, int[] sizes, int[] outPositions);
}
