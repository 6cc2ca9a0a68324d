package unnamed;

import java.util.ArrayList;

/** Glyphs of the swipe-action indicator not drawn elsewhere: the delete (bin) glyph. */
public final class GlyphCatalog {
    public static final TextLayoutStyle pencilAlt;

    static {
        // A bin on a 24 by 24 viewport: the lid line, the handle, then the open body.
        VectorBuilder builder = new VectorBuilder("delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(HashSeeds.FILL_COLOR);
        ArrayList path = new ArrayList(16);
        path.add(new MoveTo(4.0f, 7.0f));
        path.add(new LineTo(20.0f, 7.0f));
        path.add(new MoveTo(9.0f, 7.0f));
        path.add(new LineTo(9.0f, 4.0f));
        path.add(new LineTo(15.0f, 4.0f));
        path.add(new LineTo(15.0f, 7.0f));
        path.add(new MoveTo(6.0f, 7.0f));
        path.add(new LineTo(7.0f, 20.0f));
        path.add(new LineTo(17.0f, 20.0f));
        path.add(new LineTo(18.0f, 7.0f));
        VectorBuilder.addPath$default(builder, path, 0, null, solidColor, 2.0f, 1, 1);
        pencilAlt = builder.build();
    }

    private GlyphCatalog() {}
}
