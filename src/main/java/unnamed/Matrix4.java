/*
 * Works on 4x4 float matrices stored as flat 16-element arrays, using static helpers that edit
 * arrays in place and a wrapper whose equality, hash and text come from its values array.
 * Translation sits at indices 12 and 13 and the divisor row at 3, 7 and 15, so a point is treated
 * as (x, y, 0, 1) and divided by the resulting w. Every static helper except identity does nothing
 * when given fewer than 16 values.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix4 {
    /**
     * The array is stored as passed, so edits made on it by the static helpers show up in equals,
     * hashCode and toString.
     */
    public final float[] values;


    public Matrix4(float[] values) {
        this.values = values;
    }

    /**
     * Returns a new array on each call, with 1 on the diagonal and 0 everywhere else.
     */
    public static float[] identity() {
        int i = 0, n = 16;
        float[] result = new float[16];
        for (i = 0; i < n; i++) {
            // (i & 3) equals (i >> 2) only for 0, 5, 10 and 15: i = 5 gives 1 and 1, so it stores
            // 1, while i = 4 gives 0 and 1, so it stores 0.
            result[i] = ((i & 3) == (i >> 2)) ? 1f : 0f;
        }
        return result;
    }

    /**
     * Composes a translation by (x, y, 0), changing only indices 12 to 15: each becomes x times
     * its entry in the first group of four, plus y times its entry in the second group, plus its
     * old value. Starting from the identity with x = 2 and y = 3, this gives 2, 3, 0 and 1.
     */
    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m6 = matrix[6];
        float m7 = matrix[7];
        float m8 = matrix[8];
        float m9 = matrix[9];
        float m10 = matrix[10];
        float m11 = matrix[11];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m14 = matrix[14];
        float m15 = matrix[15];
        matrix[12] = m0 * x + m4 * y + m8 * 0.0f + m12;
        matrix[13] = m1 * x + m5 * y + m9 * 0.0f + m13;
        matrix[14] = m2 * x + m6 * y + m10 * 0.0f + m14;
        matrix[15] = m3 * x + m7 * y + m11 * 0.0f + m15;
    }

    /**
     * Overwrites left so that left[4i+j] becomes the sum over k of left[4i+k] * right[4k+j]. All
     * inputs are copied to locals before any write, because later entries still need the old
     * values; this also lets one array be passed as both arguments. Passing the identity as right
     * leaves left unchanged.
     */
    public static final void multiply(float[] left, float[] right) {
        if (left.length < 16 || right.length < 16) {
            return;
        }
        float l0 = left[0];
        float l1 = left[1];
        float l2 = left[2];
        float l3 = left[3];
        float l4 = left[4];
        float l5 = left[5];
        float l6 = left[6];
        float l7 = left[7];
        float l8 = left[8];
        float l9 = left[9];
        float l10 = left[10];
        float l11 = left[11];
        float l12 = left[12];
        float l13 = left[13];
        float l14 = left[14];
        float l15 = left[15];
        float r0 = right[0];
        float r1 = right[1];
        float r2 = right[2];
        float r3 = right[3];
        float r4 = right[4];
        float r5 = right[5];
        float r6 = right[6];
        float r7 = right[7];
        float r8 = right[8];
        float r9 = right[9];
        float r10 = right[10];
        float r11 = right[11];
        float r12 = right[12];
        float r13 = right[13];
        float r14 = right[14];
        float r15 = right[15];
        left[0] = (r0 * l0) + (r4 * l1) + (r8 * l2) + (r12 * l3);
        left[1] = (r1 * l0) + (r5 * l1) + (r9 * l2) + (r13 * l3);
        left[2] = (r2 * l0) + (r6 * l1) + (r10 * l2) + (r14 * l3);
        left[3] = (r3 * l0) + (r7 * l1) + (r11 * l2) + (r15 * l3);
        left[4] = (r0 * l4) + (r4 * l5) + (r8 * l6) + (r12 * l7);
        left[5] = (r1 * l4) + (r5 * l5) + (r9 * l6) + (r13 * l7);
        left[6] = (r2 * l4) + (r6 * l5) + (r10 * l6) + (r14 * l7);
        left[7] = (r3 * l4) + (r7 * l5) + (r11 * l6) + (r15 * l7);
        left[8] = (r0 * l8) + (r4 * l9) + (r8 * l10) + (r12 * l11);
        left[9] = (r1 * l8) + (r5 * l9) + (r9 * l10) + (r13 * l11);
        left[10] = (r2 * l8) + (r6 * l9) + (r10 * l10) + (r14 * l11);
        left[11] = (r3 * l8) + (r7 * l9) + (r11 * l10) + (r15 * l11);
        left[12] = (r0 * l12) + (r4 * l13) + (r8 * l14) + (r12 * l15);
        left[13] = (r1 * l12) + (r5 * l13) + (r9 * l14) + (r13 * l15);
        left[14] = (r2 * l12) + (r6 * l13) + (r10 * l14) + (r14 * l15);
        left[15] = (r3 * l12) + (r7 * l13) + (r11 * l14) + (r15 * l15);
    }

    /**
     * Same fill as identity, written into an existing array; any entries past index 15 are left as
     * they were.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        int i = 0, n = 16;
        for (i = 0; i < n; i++) {
            matrix[i] = ((i & 3) == (i >> 2)) ? 1f : 0f;
        }
    }

    /**
     * Replaces bounds with the axis-aligned box around its four transformed corners, where (x, y)
     * maps to ((m0x + m4y + m12) / w, (m1x + m5y + m13) / w) with w = m3x + m7y + m15. Under a
     * translation by (2, 3), the bounds 0, 0, 10, 5 become 2, 3, 12, 8.
     */
    public static final void transformBounds(float[] m, FloatBounds bounds) {
        if (m.length < 16) {
            return;
        }
        float m0 = m[0];
        float m1 = m[1];
        float m3 = m[3];
        float m4 = m[4];
        float m5 = m[5];
        float m7 = m[7];
        float m12 = m[12];
        float m13 = m[13];
        float m15 = m[15];

        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;

        // a non-finite reciprocal of w collapses the corner to 0
        float w00 = 1f / (m3 * left + m7 * top + m15);
        // Masking off the sign and comparing with the infinity bit pattern catches both infinities
        // and NaN. For example, w = 0 gives 1/0 = infinity, so the corner becomes (0, 0) and still
        // takes part in the min and max.
        if ((Float.floatToRawIntBits(w00) & Integer.MAX_VALUE) >= 0x7f800000) {
            w00 = 0f;
        }
        float x00 = (m0 * left + m4 * top + m12) * w00;
        float y00 = (m1 * left + m5 * top + m13) * w00;

        float w01 = 1f / (m3 * left + m7 * bottom + m15);
        if ((Float.floatToRawIntBits(w01) & Integer.MAX_VALUE) >= 0x7f800000) {
            w01 = 0f;
        }
        float x01 = (m0 * left + m4 * bottom + m12) * w01;
        float y01 = (m1 * left + m5 * bottom + m13) * w01;

        float w10 = 1f / (m3 * right + m7 * top + m15);
        if ((Float.floatToRawIntBits(w10) & Integer.MAX_VALUE) >= 0x7f800000) {
            w10 = 0f;
        }
        float x10 = (m0 * right + m4 * top + m12) * w10;
        float y10 = (m1 * right + m5 * top + m13) * w10;

        float w11 = 1f / (m3 * right + m7 * bottom + m15);
        if ((Float.floatToRawIntBits(w11) & Integer.MAX_VALUE) >= 0x7f800000) {
            w11 = 0f;
        }
        float x11 = (m0 * right + m4 * bottom + m12) * w11;
        float y11 = (m1 * right + m5 * bottom + m13) * w11;

        bounds.left = Math.min(x00, Math.min(x01, Math.min(x10, x11)));
        bounds.top = Math.min(y00, Math.min(y01, Math.min(y10, y11)));
        bounds.right = Math.max(x00, Math.max(x01, Math.max(x10, x11)));
        bounds.bottom = Math.max(y00, Math.max(y01, Math.max(y10, y11)));
    }

    /**
     * Maps a point packed with x's float bits in the high 32 bits and y's in the low 32, using the
     * same formula and non-finite guard as transformBounds. With m12 = 2 and m13 = 3 on the
     * identity, the point (1, 1) becomes (3, 4).
     */
    public static final long transformPoint(long point, float[] m) {
        if (m.length < 16) {
            return point;
        }
        float m0 = m[0];
        float m1 = m[1];
        float m3 = m[3];
        float m4 = m[4];
        float m5 = m[5];
        float m7 = m[7];
        float m12 = m[12];
        float m13 = m[13];
        float m15 = m[15];

        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));

        float rw = 1f / (m3 * x + m7 * y + m15);
        if ((Float.floatToRawIntBits(rw) & Integer.MAX_VALUE) >= 0x7f800000) {
            rw = 0f;
        }

        float resultY = (m1 * x + m5 * y + m13) * rw;
        float resultX = (m0 * x + m4 * y + m12) * rw;

        // The 0xFFFFFFFF mask keeps a negative y bit pattern from sign-extending over x in the
        // high half.
        return ((long) Float.floatToRawIntBits(resultX) << 32) | (Float.floatToRawIntBits(resultY) & 0xFFFFFFFFL);
    }



    @Override
    public final boolean equals(Object other) {
        // Matches only another Matrix4 whose values arrays compare equal under Equality.equal.
        if (!(other instanceof Matrix4) || !Equality.equal(values, ((Matrix4) other).values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the element contents, not the array identity.
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        // Reads indices 0 to 15 without the length guard used by the static helpers, so values
        // must hold at least 16 entries.
        float m0 = values[0];
        float m1 = values[1];
        float m2 = values[2];
        float m3 = values[3];
        float m4 = values[4];
        float m5 = values[5];
        float m6 = values[6];
        float m7 = values[7];
        float m8 = values[8];
        float m9 = values[9];
        float m10 = values[10];
        float m11 = values[11];
        float m12 = values[12];
        float m13 = values[13];
        float m14 = values[14];
        float m15 = values[15];
        // Builds four lines of four space-separated values, each line wrapped in '|', then passes
        // the text to TextIndents.trimIndent.
        return TextIndents.trimIndent(StringUtilsLight.startRow("\n            |", m0, " ", m1, " ")
                .append(m2)
                .append(" ")
                .append(m3)
                .append("|\n            |")
                .append(m4)
                .append(" ")
                .append(m5)
                .append(" ")
                .append(m6)
                .append(" ")
                .append(m7)
                .append("|\n            |")
                .append(m8)
                .append(" ")
                .append(m9)
                .append(" ")
                .append(m10)
                .append(" ")
                .append(m11)
                .append("|\n            |")
                .append(m12)
                .append(" ")
                .append(m13)
                .append(" ")
                .append(m14)
                .append(" ")
                .append(m15)
                .append("|\n        ")
                .toString());
    }
}
