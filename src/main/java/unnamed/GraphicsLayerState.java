/*
 * Holds mutable graphics-layer properties, with defaults set in the constructor, and records in
 * the changedFlags bit mask which ones were written. Each setter stores a value only when it
 * differs from the current one, then ORs in that property's own bit, so a reader of changedFlags
 * can tell what moved since the last clear. reset restores the drawing properties to the
 * constructor defaults and then zeroes changedFlags; delegate and layoutDirection are left as they
 * are. Density and font scale are forwarded to the delegate Density.
 */
package unnamed;

public final class GraphicsLayerState implements Density {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long size;
    public long transformOrigin;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    /**
     * Defaults to 8.0f. There is no setter for it here, so reset compares it and raises bit 2048
     * inline.
     */
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;
    public ShapeSpec shape;
    public boolean clip;
    public RenderEffectSpec renderEffect;
    public int blendMode;
    public ThrowableUtils outline;
    public CompositingMode compositingStrategy;
    /**
     * Source of getDensity and getFontScale; reset leaves it and layoutDirection as they were set.
     */
    public Density delegate;
    public Listener layoutDirection;
    /**
     * One bit per tracked property, from 1 for scaleX up to 1048576 for compositingStrategy;
     * spotShadowColor, outline, delegate and layoutDirection have no bit.
     */
    public int changedFlags;
    public int filterQuality;

    public GraphicsLayerState() {
        long j = TimeConstants.DEFAULT_VALUE;
        this.size = j;
        this.transformOrigin = j;
        this.cameraDistance = 8.0f;
        this.ambientShadowColor = ColorConstants.UNSPECIFIED;
        this.shape = Shared.DEFAULT_SHAPE;
        this.blendMode = 0;
        // reset writes the same constant again and records no change bit for it.
        this.spotShadowColor = 9205357640488583168L;
        this.compositingStrategy = CompositingMode.AUTO;
        this.delegate = DensityDefaults.defaultDensity();
        this.layoutDirection = Listener.Ltr;
        this.filterQuality = 3;
    }

    /**
     * Uses the setters where they exist and inline compare-and-flag steps for properties without
     * one; the flags raised on the way are discarded at the end.
     */
    public final void reset() {
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.setAlpha(1.0f);
        this.setTranslationX(0.0f);
        this.setTranslationY(0.0f);
        this.setShadowElevation(0.0f);
        long packed = TimeConstants.DEFAULT_VALUE;
        this.setSize(packed);
        this.setTransformOrigin(packed);
        if (!(this.rotationX == 0.0f)) {
            this.rotationX = 0.0f;
            this.changedFlags |= 256;
        }
        if (!(this.rotationY == 0.0f)) {
            this.rotationY = 0.0f;
            this.changedFlags |= 512;
        }
        this.setRotationZ(0.0f);
        if (!(this.cameraDistance == 8.0f)) {
            this.cameraDistance = 8.0f;
            this.changedFlags |= 2048;
        }
        this.setAmbientShadowColor(ColorConstants.UNSPECIFIED);
        this.setShape(Shared.DEFAULT_SHAPE);
        this.setClip(false);
        if (!Equality.equal(this.renderEffect, null)) {
            this.renderEffect = null;
            this.changedFlags |= 262144;
        }
        if (this.filterQuality != 3) {
            this.filterQuality = 3;
            this.changedFlags |= 524288;
        }
        if (this.blendMode != 0) {
            this.blendMode = 0;
            this.changedFlags |= 32768;
        }
        CompositingMode mode = CompositingMode.AUTO;
        if (!Equality.equal(this.compositingStrategy, mode)) {
            this.compositingStrategy = mode;
            this.changedFlags |= 1048576;
        }

        // spotShadowColor and outline are assigned directly, with no comparison and no flag.
        this.spotShadowColor = 9205357640488583168L;
        this.outline = null;
        this.changedFlags = 0;
    }

    /**
     * Setter pattern: store and OR in the property's bit only when the value differs, so rewriting
     * the same value leaves changedFlags alone. Example: from a fresh instance (flags 0),
     * setAlpha(0.5f) then setClip(true) give changedFlags 4 | 16384 = 16388, and a second
     * setAlpha(0.5f) adds nothing.
     */
    public final void setScaleX(float f) {
        if (this.scaleX != f) {
            this.scaleX = f;
            this.changedFlags |= 1;
        }
    }

    public final void setScaleY(float f) {
        if (this.scaleY != f) {
            this.scaleY = f;
            this.changedFlags |= 2;
        }
    }

    /**
     * Float != treats 0.0f and -0.0f as equal and NaN as unequal to itself, so writing NaN raises
     * bit 4 on every call.
     */
    public final void setAlpha(float f) {
        if (this.alpha != f) {
            this.alpha = f;
            this.changedFlags |= 4;
        }
    }

    public final void setTranslationX(float f) {
        if (this.translationX != f) {
            this.translationX = f;
            this.changedFlags |= 8;
        }
    }

    public final void setTranslationY(float f) {
        if (this.translationY != f) {
            this.translationY = f;
            this.changedFlags |= 16;
        }
    }

    public final void setShadowElevation(float f) {
        if (this.shadowElevation != f) {
            this.shadowElevation = f;
            this.changedFlags |= 32;
        }
    }

    /**
     * Packed long compared through LongComparer.equal; a change raises bit 64 here and bit 128 in
     * setTransformOrigin.
     */
    public final void setSize(long j) {
        if (!LongComparer.equal(this.size, j)) {
            this.size = j;
            this.changedFlags |= 64;
        }
    }

    public final void setTransformOrigin(long j) {
        if (!LongComparer.equal(this.transformOrigin, j)) {
            this.transformOrigin = j;
            this.changedFlags |= 128;
        }
    }

    public final void setRotationZ(float f) {
        if (this.rotationZ != f) {
            this.rotationZ = f;
            this.changedFlags |= 1024;
        }
    }

    public final void setAmbientShadowColor(long j) {
        if (this.ambientShadowColor != j) {
            this.ambientShadowColor = j;
            this.changedFlags |= 4096;
        }
    }

    /**
     * Shapes are compared with Equality.equal rather than by reference; a change raises bit 8192.
     */
    public final void setShape(ShapeSpec shape) {
        if (!Equality.equal(this.shape, shape)) {
            this.shape = shape;
            this.changedFlags |= 8192;
        }
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.clip = z;
            this.changedFlags |= 16384;
        }
    }

    /**
     * The delegate starts as DensityDefaults.defaultDensity() and can be replaced through the
     * public field.
     */
    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
