/*
 * Immutable style value holding a label and keys, an order, two colour fills with offsets, a
 * radius, grid counts and size values. equals and hashCode both cover all fourteen fields, though
 * they visit them in different orders.
 */
package unnamed;

import java.util.List;

public final class ElevationStyle extends StyleNode {
    public final String label;
    public final List keys;
    public final int order;
    /**
     * Both colour fills may be null; equals uses Equality.areEqual for them and hashCode treats
     * null as 0.
     */
    public final ColorFill startColor;
    public final float startOffset;
    public final ColorFill endColor;
    public final float endOffset;
    public final float startRadius;
    public final int columns;
    public final int rows;
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float borderWidth;

    public ElevationStyle(
            String label,
            List keys,
            int order,
            ColorFill startColor,
            float startOffset,
            ColorFill endColor,
            float endOffset,
            float startRadius,
            int columns,
            int rows,
            float width,
            float height,
            float cornerRadius,
            float borderWidth
    ) {
        this.label = label;
        this.keys = keys;
        this.order = order;
        this.startColor = startColor;
        this.startOffset = startOffset;
        this.endColor = endColor;
        this.endOffset = endOffset;
        this.startRadius = startRadius;
        this.columns = columns;
        this.rows = rows;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check runs first, so an instance whose float fields are NaN still equals
        // itself.
        if (this == other) {
            return true;
        } else if (other != null && ElevationStyle.class == other.getClass()) {
            ElevationStyle style = (ElevationStyle) other;
            // label is dereferenced directly, so a null label makes equals throw; keys is compared
            // last through Equality.areEqual.
            if (!this.label.equals(style.label)) {
                return false;
            } else if (!Equality.areEqual(this.startColor, style.startColor)) {
                return false;
            } else if (this.startOffset != style.startOffset) {
                return false;
            } else if (!Equality.areEqual(this.endColor, style.endColor)) {
                return false;
            } else if (this.endOffset != style.endOffset) {
                return false;
            } else if (this.startRadius != style.startRadius) {
                return false;
            } else if (this.columns != style.columns) {
                return false;
            } else if (this.rows != style.rows) {
                return false;
            } else if (this.width != style.width) {
                return false;
            } else if (this.height != style.height) {
                return false;
            } else if (this.cornerRadius != style.cornerRadius) {
                return false;
            } else if (this.borderWidth != style.borderWidth) {
                return false;
            } else if (this.order != style.order) {
                return false;
            } else {
                return Equality.areEqual(this.keys, style.keys);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running result and multiplies by 31. Each
        // ErrnoFormatter helper takes the field, the running result and 31. label and keys are
        // dereferenced, so both must be non-null to hash.
        int result = this.label.hashCode() * 31;
        result = (this.keys.hashCode() + result) * 31;
        result = (result + (this.startColor != null ? this.startColor.hashCode() : 0)) * 31;
        result = ErrnoFormatter.hashFloat(this.startOffset, result, 31);
        result = (result + (this.endColor != null ? this.endColor.hashCode() : 0)) * 31;
        result = ErrnoFormatter.hashFloat(this.endOffset, result, 31);
        result = ErrnoFormatter.hashFloat(this.startRadius, result, 31);
        result = ErrnoFormatter.hashInt(this.columns, result, 31);
        result = ErrnoFormatter.hashInt(this.rows, result, 31);
        result = ErrnoFormatter.hashFloat(this.width, result, 31);
        result = ErrnoFormatter.hashFloat(this.height, result, 31);
        result = ErrnoFormatter.hashFloat(this.cornerRadius, result, 31);
        result = ErrnoFormatter.hashFloat(this.borderWidth, result, 31);
        // order is added last, with no trailing multiply.
        return Integer.hashCode(this.order) + result;
    }
}
