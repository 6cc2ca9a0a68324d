/*
 * Text span that applies one of two effects chosen by mode, the same way when measuring and when
 * drawing, so layout and painted glyphs agree. Mode 0 adds ceil(ascent × scale) to the baseline
 * shift; any other mode adds scale to the skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float scale;

    public ScaleSpan(float f, byte b) {
        this.mode = b;
        this.scale = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        byte b = this.mode;
        float f = this.scale;
        switch (b) {
            case 0:
                // Adds to any existing shift: with ascent -20 and scale 0.5, ceil(-10.0) gives
                // -10; with ascent -21, ceil(-10.5) also gives -10.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        byte b = this.mode;
        float f = this.scale;
        switch (b) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }
}
