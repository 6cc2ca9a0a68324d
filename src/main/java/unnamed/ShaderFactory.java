/*
 * Builds Android gradient shaders from points packed into longs: x is the float whose bits fill
 * the high 32 bits, and y the float in the low 32 bits. For example, 0x3F80000040000000 unpacks to
 * x 1.0 and y 2.0.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class ShaderFactory {

    public static final ShaderFactory INSTANCE = new ShaderFactory();

    public final LinearGradient createLinearGradient(long from, long to, long[] colors, float[] stops, int tileMode) {
        // Tile mode codes map as 0 CLAMP, 1 REPEAT, 2 MIRROR and 3 DECAL, and any other value
        // falls back to CLAMP.
        return new LinearGradient(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) (from & 4294967295L)), Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) (4294967295L & to)), colors, stops, tileMode == 0 ? Shader.TileMode.CLAMP : tileMode == 1 ? Shader.TileMode.REPEAT : tileMode == 2 ? Shader.TileMode.MIRROR : tileMode == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP);
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return new RadialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, colors, stops, tileMode == 0 ? Shader.TileMode.CLAMP : tileMode == 1 ? Shader.TileMode.REPEAT : tileMode == 2 ? Shader.TileMode.MIRROR : tileMode == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP);
    }

    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        // Sweep gradients take no tile mode; only the center point is unpacked.
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), colors, stops);
    }
}
