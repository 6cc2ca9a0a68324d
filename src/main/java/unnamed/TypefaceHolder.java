/*
 * Wraps a fixed Typeface whose getValue returns it every time, with constant always set to true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder implements k62 {
    public final Object typeface;
    public final boolean constant;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        this.constant = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
