// Stand-in for Compose AndroidCanvas: wraps an android.graphics.Canvas (save/restore/translate go through; the.
package unnamed;

import android.graphics.Canvas;

// stand-in draws no content). The same name carries a side-inset state (fields below) elsewhere

public class SwipeTracker implements DrawCanvas, LayerCanvas, SettingsC {
    public Canvas canvas = CanvasKt.emptyCanvas;
    // side-inset role
    public Object startInset, endInset, leftInset, rightInset, leftLine, rightLine;
    public final MutableState visible = StateFactory.mutableState(Boolean.FALSE);

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void commit(SaveRequest transform) {
        if (transform != null && transform.values != null && transform.values.length == 9) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setValues(transform.values);
            canvas.concat(m);
        }
    }
}
