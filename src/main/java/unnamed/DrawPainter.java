/*
 * Base for painters that draw into a requested size inside a drawing scope. draw caches alpha and
 * color filter and calls the subclass setters only when a value changes. It then records the
 * scope's layout direction and insets the canvas transform to the requested size. onDraw runs only
 * when alpha and both dimensions are positive. The inset is undone afterwards, on the normal path
 * and when onDraw throws.
 */
package unnamed;

public abstract class DrawPainter {
    public float alpha;
    public DrawPaint shader;
    public ColorFilterValue colorFilter;
    public Listener layoutDirection;

    public DrawPainter() {
        Listener listener = Listener.Ltr;
        this.alpha = 1.0f;
        this.layoutDirection = listener;
    }

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(ColorFilterValue filter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawingScope scope);

        public final void draw(DrawingScope scope, long j, float f, ColorFilterValue filter) {
        // Because NaN != NaN, an alpha of NaN calls setAlpha on every draw.
        if (this.alpha != f) {
            setAlpha(f);
            this.alpha = f;
        }
        if (!Equality.areEqual(this.colorFilter, filter)) {
            setColorFilter(filter);
            this.colorFilter = filter;
        }
        Listener layoutDirection = scope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // The size is packed as two float bit patterns in one long
        float horizontalInset = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float verticalInset = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int) (j & 0xffffffffL));
        ((CanvasTransform) scope.getDrawContext().transform).inset(0.0f, 0.0f, horizontalInset, verticalInset);
        // An alpha of 0 or below skips onDraw, but the inset is still reversed at the end.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 0xffffffffL)) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable th) {
                ((CanvasTransform) scope.getDrawContext().transform).inset(-0.0f, -0.0f, -horizontalInset, -verticalInset);
                // The inset is reversed before rethrowing, so the caller's transform is restored
                // even when onDraw fails.
                throw th;
            }
        }
        ((CanvasTransform) scope.getDrawContext().transform).inset(-0.0f, -0.0f, -horizontalInset, -verticalInset);
    }
}
