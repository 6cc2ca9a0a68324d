/*
 * Mutable holder of four nullable fields, all null after construction, with equals, hashCode and
 * toString built from those four fields.
 */
package unnamed;

public final class BorderCache {
    /**
     * All four fields are public and mutable, and hashCode reads them. Changing one while the
     * cache is a key in a hash-based collection leaves it under a stale hash.
     */
    public GestureController imageBitmap;
    public SwipeTracker canvas;
    public ScratchSet canvasDrawScope;
    public OutlinePath borderPath;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BorderCache) {
            // Two caches are equal only when all four fields are pairwise equal by
            // Equality.areEqual, checked in declaration order.
            if (Equality.areEqual(this.imageBitmap, ((BorderCache)other).imageBitmap) && Equality.areEqual(this.canvas, ((BorderCache)other).canvas) && Equality.areEqual(this.canvasDrawScope, ((BorderCache)other).canvasDrawScope) && Equality.areEqual(this.borderPath, ((BorderCache)other).borderPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        GestureController imageBitmap = this.imageBitmap;
        // The hash is ((h1*31 + h2)*31 + h3)*31 + h4, where each h is the field's hashCode or 0
        // for null. A fresh cache with all fields null hashes to 0.
        int hash = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        SwipeTracker canvas = this.canvas;
        int hash1 = (hash + (canvas == null ? 0 : canvas.hashCode())) * 31;
        ScratchSet canvasDrawScope = this.canvasDrawScope;
        int hash2 = (hash1 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        OutlinePath borderPath = this.borderPath;
        return hash2 + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }

    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }
}
