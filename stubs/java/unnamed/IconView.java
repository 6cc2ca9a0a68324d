// Stand-in for Material3 Icon(imageVector, contentDescription, modifier, tint): a 24dp node carrying its
// description and tint; nothing is drawn.
package unnamed;

public final class IconView {
    public static void icon(Object image, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        // Unspecified tint falls back to the content colour here, while Material3's Icon draws the
        // image untinted when given Color.Unspecified.
        long t = tint != HashSeeds.UNSPECIFIED ? tint : ContentTheme.contentColor(composer);
        Alignment3 m = BoxLayout.semantics(modifier, false, "ContentDescription",
                description == null ? null : java.util.Collections.singletonList(description), "Role", "Image", "Icon", image, "Tint", t);
        // Always a 24dp square here, while Material3 sizes an icon by its painter's intrinsic
        // size.
        BoxLayout.node(m, new Fixed(24f, 24f), null, null, composer);
    }

    public static void draw(Object image, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        icon(image, description, (defaults & 4) != 0 ? null : modifier, tint, composer, changed, defaults);
    }

    // A node of a default size (dp) within the constraints.
    static final class Fixed implements IntrinsicMeasurePolicy2 {
        final float w, h;

        Fixed(float w, float h) {
            this.w = w;
            this.h = h;
        }

        @Override
        public MeasureResult measure(SpanFactory scope, java.util.List list, long c) {
            float d = scope instanceof Density ? ((Density) scope).getDensity() : 1f;
            for (Object m : list) BoxLayout.measure(m, Constraints4.create(0, Constraints4.maxWidth(c), 0, Constraints4.maxHeight(c)));
            return new Icons.Scope.Result(Constraints4.constrainWidth(c, Math.round(w * d)), Constraints4.constrainHeight(c, Math.round(h * d)), null, null);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Fixed && ((Fixed) o).w == w && ((Fixed) o).h == h;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(w) * 31 + Float.hashCode(h);
        }
    }

    private IconView() {}
}
