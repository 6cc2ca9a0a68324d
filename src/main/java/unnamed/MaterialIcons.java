/*
 * Builds every 24x24 vector icon once, in the static initializer, and exposes them as static
 * fields. Most icons get their path commands from a PathIconFactory of a given kind, either
 * through createIcon or by hand with a different stroke width. Others combine factory paths with
 * hand-written move, line and arc commands. power-bold uses a raw list of path nodes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Vector icons used by the app.
 */
public abstract class MaterialIcons {
    /**
     * Each field is set once in the static block, so the first read of any of them builds all of
     * them.
     */
    public static final TextLayoutStyle display, person, antenna, wifiOff, airplayVideo, peopleFill,
            saveTray, loadTray, boltCircleFill, forwardFill, sliders, listBullet, powerBold;

    static {
        createIcon("room", new PathIconFactory((byte) 3));
        createIcon("layout", new PathIconFactory((byte) 14));
        display = createIcon("display", new PathIconFactory((byte) 15));
        person = createIcon("person", new PathIconFactory((byte) 16));
        antenna = createIcon("antenna", new PathIconFactory((byte) 4));
        wifiOff = createIcon("wifi-off", new PathIconFactory((byte) 5));

        // Same viewport as createIcon, but with stroke width 2.1 instead of 2.0 and an added
        // filled triangle, so this icon is assembled by hand.
        VectorBuilder airplayBuilder = new VectorBuilder("airplay-video", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        ValueTransform airplayFactory = new PathIconFactory((byte) 6);
        SolidColor airplayStrokeBrush = new SolidColor(HashSeeds.DEFAULT_COLOR);
        int airplayFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder airplayPaths = new PathBuilder();
        airplayFactory.invoke(airplayPaths);
        VectorBuilder.addPath(airplayBuilder, airplayPaths.nodes, 0, null, airplayStrokeBrush, 2.1F, 1, 1);
        long airplayColor = HashSeeds.DEFAULT_COLOR;
        SolidColor triangleFillBrush = new SolidColor(airplayColor);
        SolidColor triangleStrokeBrush = new SolidColor(airplayColor);
        int triangleFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder trianglePaths = new PathBuilder();
        // A triangle with its apex at (12, 13.6) and its base from (17, 20.6) to (7, 20.6), 10
        // wide and 7 tall, both filled and stroked at 1.2.
        trianglePaths.moveTo(12.0F, 13.6F);
        trianglePaths.lineTo(17.0F, 20.6F);
        trianglePaths.lineTo(7.0F, 20.6F);
        trianglePaths.close();
        VectorBuilder.addPath(airplayBuilder, trianglePaths.nodes, 0, triangleFillBrush, triangleStrokeBrush, 1.2F, 1, 1);
        airplayVideo = airplayBuilder.build();

        // The heads are added straight to the holder's payload builder, interleaved with drawInto
        // calls for factories 7 and 8, and that builder produces peopleFill.
        SaveStore holder = new SaveStore("people-fill");
        VectorBuilder peopleBuilder = (VectorBuilder) holder.payload;
        SolidColor peopleHeadBrush = new SolidColor(HashSeeds.DEFAULT_COLOR);
        int peopleHeadFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder peopleHeadPaths = new PathBuilder();
        peopleHeadPaths.moveTo(17.2F, 4.6F);
        // This draws a full circle of radius 3. The large arc ends at (17.19, 4.6), 0.01 from its
        // start, because under SVG arc rules an arc that ends at its own start point draws
        // nothing.
        peopleHeadPaths.arcTo(3.0F, 3.0F, true, true, 17.19F, 4.6F);
        peopleHeadPaths.close();
        VectorBuilder.addPath(peopleBuilder, peopleHeadPaths.nodes, 0, peopleHeadBrush, null, 0.0F, 0, 0);
        holder.drawInto(new PathIconFactory((byte) 7));
        SolidColor peopleHead2Brush = new SolidColor(HashSeeds.DEFAULT_COLOR);
        int peopleHead2FillType = PathDefaults.DEFAULT_FILL;
        PathBuilder peopleHead2Paths = new PathBuilder();
        peopleHead2Paths.moveTo(8.6F, 3.8F);
        // The same near-closed arc trick, here with radius 3.6 starting at (8.6, 3.8).
        peopleHead2Paths.arcTo(3.6F, 3.6F, true, true, 8.59F, 3.8F);
        peopleHead2Paths.close();
        VectorBuilder.addPath(peopleBuilder, peopleHead2Paths.nodes, 0, peopleHead2Brush, null, 0.0F, 0, 0);
        holder.drawInto(new PathIconFactory((byte) 8));
        peopleFill = peopleBuilder.build();

        VectorBuilder saveTrayBuilder = new VectorBuilder("save-tray", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        PathIconFactory saveTrayStyle = new PathIconFactory((byte) 9);
        // trayColor is reused as the stroke or fill for save, load, bolt-circle, sliders and
        // power.
        long trayColor = HashSeeds.DEFAULT_COLOR;
        SolidColor saveTrayStroke = new SolidColor(trayColor);
        int saveTrayFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder saveTrayPaths = new PathBuilder();
        saveTrayStyle.invoke(saveTrayPaths);
        // Both tray icons are stroke-only at width 1.9.
        VectorBuilder.addPath(saveTrayBuilder, saveTrayPaths.nodes, 0, null, saveTrayStroke, 1.9F, 1, 1);
        saveTray = saveTrayBuilder.build();

        VectorBuilder loadTrayBuilder = new VectorBuilder("load-tray", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        PathIconFactory loadStyle = new PathIconFactory((byte) 10);
        SolidColor loadTrayStrokeBrush = new SolidColor(trayColor);
        PathBuilder loadPaths = new PathBuilder();
        loadStyle.invoke(loadPaths);
        VectorBuilder.addPath(loadTrayBuilder, loadPaths.nodes, 0, null, loadTrayStrokeBrush, 1.9F, 1, 1);
        loadTray = loadTrayBuilder.build();

        VectorBuilder boltCircleBuilder = new VectorBuilder("bolt-circle-fill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        PathIconFactory style = new PathIconFactory((byte) 11);
        SolidColor boltCircleFillBrush = new SolidColor(trayColor);
        PathBuilder boltCirclePaths = new PathBuilder();
        style.invoke(boltCirclePaths);
        // bolt-circle is the only icon that passes 1 as the third addPath argument. It is filled,
        // with no stroke.
        VectorBuilder.addPath(boltCircleBuilder, boltCirclePaths.nodes, 1, boltCircleFillBrush, null, 0.0F, 0, 0);
        boltCircleFill = boltCircleBuilder.build();

        VectorBuilder forwardBuilder = new VectorBuilder("forward-fill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long leftArrowColor = HashSeeds.DEFAULT_COLOR;
        SolidColor forwardFillBrush = new SolidColor(leftArrowColor);
        SolidColor forwardStrokeBrush = new SolidColor(leftArrowColor);
        int leftArrowFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder leftArrowPaths = new PathBuilder();
        // Two equal triangles, each 9.6 wide and 11.2 tall: the left spans x 1.8 to 11.4, the
        // right x 12.4 to 22.0. Both are centred on y = 12 and are filled and stroked at 1.4.
        leftArrowPaths.moveTo(1.8F, 6.4F);
        leftArrowPaths.lineTo(11.4F, 12.0F);
        leftArrowPaths.lineTo(1.8F, 17.6F);
        leftArrowPaths.close();
        VectorBuilder.addPath(forwardBuilder, leftArrowPaths.nodes, 0, forwardFillBrush, forwardStrokeBrush, 1.4F, 1, 1);
        long rightArrowColor = HashSeeds.DEFAULT_COLOR;
        SolidColor forwardFillBrush2 = new SolidColor(rightArrowColor);
        SolidColor forwardStrokeBrush2 = new SolidColor(rightArrowColor);
        int rightArrowFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder rightArrowPaths = new PathBuilder();
        rightArrowPaths.moveTo(12.4F, 6.4F);
        rightArrowPaths.lineTo(22.0F, 12.0F);
        rightArrowPaths.lineTo(12.4F, 17.6F);
        rightArrowPaths.close();
        VectorBuilder.addPath(forwardBuilder, rightArrowPaths.nodes, 0, forwardFillBrush2, forwardStrokeBrush2, 1.4F, 1, 1);
        forwardFill = forwardBuilder.build();

        VectorBuilder slidersBuilder = new VectorBuilder("sliders", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        PathIconFactory reset = new PathIconFactory((byte) 12);
        SolidColor sliderStrokeBrush = new SolidColor(trayColor);
        PathBuilder sliderPaths = new PathBuilder();
        reset.invoke(sliderPaths);
        // The sliders are stroke-only at width 1.8.
        VectorBuilder.addPath(slidersBuilder, sliderPaths.nodes, 0, null, sliderStrokeBrush, 1.8F, 1, 1);
        sliders = slidersBuilder.build();

        VectorBuilder listBuilder = new VectorBuilder("list-bullet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        ValueTransform reset2 = new PathIconFactory((byte) 13);
        SolidColor listCircleFillBrush = new SolidColor(HashSeeds.DEFAULT_COLOR);
        int listCircleFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder listCirclePaths = new PathBuilder();
        reset2.invoke(listCirclePaths);
        // list-bullet has two layers: filled paths from factory 13, then three stroked lines at y
        // 6, 12 and 18, running from x 8.6 to 20.6 at width 2.1.
        VectorBuilder.addPath(listBuilder, listCirclePaths.nodes, 0, listCircleFillBrush, null, 0.0F, 0, 0);
        SolidColor listStrokeBrush = new SolidColor(HashSeeds.DEFAULT_COLOR);
        int listLineFillType = PathDefaults.DEFAULT_FILL;
        PathBuilder listLinePaths = new PathBuilder();
        listLinePaths.moveTo(8.6F, 6.0F);
        listLinePaths.lineTo(20.6F, 6.0F);
        listLinePaths.moveTo(8.6F, 12.0F);
        listLinePaths.lineTo(20.6F, 12.0F);
        listLinePaths.moveTo(8.6F, 18.0F);
        listLinePaths.lineTo(20.6F, 18.0F);
        VectorBuilder.addPath(listBuilder, listLinePaths.nodes, 0, null, listStrokeBrush, 2.1F, 1, 1);
        listBullet = listBuilder.build();

        VectorBuilder powerBuilder = new VectorBuilder("power-bold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor powerStrokeBrush = new SolidColor(trayColor);
        float powerStrokeWidth = 2.3F;

        // power-bold skips PathBuilder and lists its nodes directly. They are a vertical stroke
        // from (12, 2.8) to (12, 11.6), then a large arc of radius 8.2 from (7, 5.6) to (17, 5.6),
        // stroked at 2.3.
        ArrayList data = new ArrayList<>(32);
        data.add(new MoveTo(12.0F, 2.8F));
        data.add(new LineTo(12.0F, 11.6F));
        data.add(new MoveTo(7.0F, 5.6F));
        data.add(new ArcTo(8.2F, 8.2F, 0.0F, true, false, 17.0F, 5.6F));
        VectorBuilder.addPath(powerBuilder, data, 0, null, powerStrokeBrush, powerStrokeWidth, 1, 1);
        powerBold = powerBuilder.build();
    }

    /**
     * Builds a 24x24 stroked icon from the path commands written by {@code pathBuilder}.
     */
    public static TextLayoutStyle createIcon(String name, ValueTransform pathBuilder) {
        VectorBuilder builder = new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        SolidColor strokeBrush = new SolidColor(HashSeeds.DEFAULT_COLOR);
        int fillType = PathDefaults.DEFAULT_FILL;
        PathBuilder iconPaths = new PathBuilder();
        pathBuilder.invoke(iconPaths);
        // The factory writes its commands before the nodes are read. The result has no fill and is
        // stroked at width 2.0 in DEFAULT_COLOR.
        VectorBuilder.addPath(builder, iconPaths.nodes, 0, null, strokeBrush, 2.0F, 1, 1);
        return builder.build();
    }
}
