/*
 * Easing curve served from a lookup table. A static initializer fills 101 samples of y at evenly
 * spaced x by bisecting the curve parameter t. sample then interpolates linearly between
 * neighbouring entries and also returns the slope of that segment.
 */
package unnamed;

public abstract class CubicBezierEasing {

    // curve with control points (0.175, 0.5) and (0.35, 1.0), sampled at x = 0.00 .. 1.00
    public static final float[] table = new float[101];

    static {
        float[] inverse = new float[101];

        float lowerX = 0.0f;
        float lowerY = 0.0f;
        final double epsilon = 1e-05;

        // lowerX is not reset between steps: targets only grow, so the t found for the previous
        // target is still a valid lower bound and shortens each bisection.
        for (int step = 0; step < 100; step++) {
            float target = step / 100f;
            float upperX = 1.0f;
            float t;
            float oneMinusT;
            float blend;
            float cube;
            while (true) {
                t = (upperX - lowerX) / 2.0f + lowerX;
                oneMinusT = 1.0f - t;
                blend = t * 3.0f * oneMinusT;
                cube = t * t * t;
                // Bernstein form of x(t) with end x values 0 and 1 and inner control x values
                // 0.175 and 0.35; the loop halves [lowerX, upperX] until x(t) lies within 1e-5 of
                // the target.
                float currentX = (t * 0.35000002f + oneMinusT * 0.175f) * blend + cube;
                if (Math.abs(currentX - target) < epsilon) break;
                if (currentX > target) {
                    upperX = t;
                    continue;
                }
                lowerX = t;
            }
            table[step] = (oneMinusT * 0.5f + t) * blend + cube;

            float upperY = 1.0f;
            float s;
            float oneMinusS;
            float blendS;
            float cubeS;
            while (true) {
                s = (upperY - lowerY) / 2.0f + lowerY;
                oneMinusS = 1.0f - s;
                blendS = s * 3.0f * oneMinusS;
                cubeS = s * s * s;
                float currentY = (oneMinusS * 0.5f + s) * blendS + cubeS;
                if (Math.abs(currentY - target) < epsilon) break;
                if (currentY > target) {
                    upperY = s;
                    continue;
                }
                lowerY = s;
            }
            inverse[step] = (s * 0.35000002f + oneMinusS * 0.175f) * blendS + cubeS;
        }

        inverse[100] = 1.0f;
        // Steps run only up to 99, so the last entry is set to exactly 1 here.
        table[100] = 1f;
    }

    public static EasedValue sample(final float f) {
        float xClamp = MathUtils.clamp(f, 0f, 1f);
        // For f = 0.255, intX = 25 and y is interpolated between table[25] and table[26] with
        // slope (table[26] - table[25]) / 0.01; any f at or above 1 gives intX = 100, so y = 1 and
        // the slope is 0.
        int intX = (int) (100f * xClamp);
        float slopeVal = 0f;
        float yVal = 1f;
        if (intX < 100) {
            float xa = intX / 100f;
            float xb = (intX + 1) / 100f;
            float ya = table[intX];
            float yb = table[intX + 1];
            slopeVal = (yb - ya) / (xb - xa);
            yVal = ya + (slopeVal * (xClamp - xa));
        }
        return new EasedValue(yVal, slopeVal);
    }

}
