/*
 * Converts CIE XYZ values on a 0 to 100 scale to a packed sRGB color int. The steps are a linear
 * matrix, the sRGB transfer curve, scaling to 0 to 255, rounding and clamping.
 */
package unnamed;

import android.graphics.Color;

public abstract class XyzColorConverter {
    public static int xyzToRgb(double d, double d2, double d3) {
        // Dividing by 100 maps Y = 100 to linear 1.0. For example, white at (95.047, 100, 108.883)
        // gives about 1, 1, 1 and ends as 255, 255, 255.
        double d4 = ((d * 3.2406d) + ((-1.5372d) * d2) + ((-0.4986d) * d3)) / 100.0d;
        double d5 = ((d * (-0.9689d)) + (1.8758d * d2) + (0.0415d * d3)) / 100.0d;
        double d6 = ((d * 0.0557d) + ((-0.204d) * d2) + (1.057d * d3)) / 100.0d;
        // Above 0.0031308 each channel uses 1.055·c^(1/2.4) − 0.055, and below it the linear
        // 12.92·c. The exponent 0.41666… is 1/2.4.
        if (d4 > 0.0031308d) {
            d4 = (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d4 *= 12.92d;
        }
        if (d5 > 0.0031308d) {
            d5 = (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d5 *= 12.92d;
        }
        if (d6 > 0.0031308d) {
            d6 = (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d6 *= 12.92d;
        }
        int round = (int) Math.round(d4 * 255.0d);
        // Out-of-gamut inputs give channels outside 0 to 1. For example, linear −0.1 becomes about
        // −329 after scaling and is clamped to 0.
        if (round < 0) {
            round = 0;
        } else if (round > 255) {
            round = 255;
        }
        int round2 = (int) Math.round(d5 * 255.0d);
        if (round2 < 0) {
            round2 = 0;
        } else if (round2 > 255) {
            round2 = 255;
        }
        int round3 = (int) Math.round(d6 * 255.0d);
        if (round3 < 0) {
            round3 = 0;
        } else if (round3 > 255) {
            round3 = 255;
        }
        return Color.rgb(round, round2, round3);
    }
}
