/*
 * One callback type whose invoke branches on the kind byte, casting the target and the argument to
 * the types that branch expects. There are 29 numbered kinds plus a default. They cover
 * self-referencing collection and map formatting, alignment-line propagation up a frame chain,
 * inset alignment lines, border drawing with a cached bitmap, traversal pruning, edit-command
 * debug strings, and several one-call forwarders. The second constructor fixes kind 22. The fired
 * flag is per instance and is read only by kind 27.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher2 implements ValueTransform {
    /**
     * Selects the branch in invoke; any value outside 0–28 goes to the default event-sink branch.
     */
    public final byte kind;
    /**
     * The target's type depends on kind; if they don't match, the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    private final AtomicBoolean fired = new AtomicBoolean(false);

    public TaskDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The holder argument is not stored; this constructor always produces kind 22, with the given
     * command as the current command.
     */
    public TaskDispatcher2(Command command, StateHolder2 holder) {
        this.kind = (byte) 22;
        this.target = command;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The comparison is by identity, so only that exact collection instance is printed
                // as the marker; equal but distinct collections use String.valueOf.
                return obj == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                BaseMap map = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                StringBuilder sb = new StringBuilder();
                // Key and value are checked against the map separately, so an entry can show the
                // marker on either side, both sides or neither.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 2: {
                Holder preferenceModel = (Holder) this.target;
                Event preferenceGroup = (Event) obj;
                // Forwards the event to the holder's input mapper, with a context derived from the
                // holder and the default context key.
                preferenceModel.inputMapper.dispatch(preferenceGroup, ActorKt.contextFor(preferenceModel, ContextKeys.defaultKey));
                return Unit.INSTANCE;
            }
            case 3: {
                Visitor visitor = (Visitor) this.target;
                Node3 it = (Node3) obj;
                // A place order of Integer.MAX_VALUE makes the node contribute nothing; no line is
                // recorded.
                if (it.placeOrder() == Integer.MAX_VALUE) {
                    return Unit.INSTANCE;
                }
                // Stale lines are refreshed first so the values recorded below are current.
                if (it.alignmentLines().dirty) {
                    it.refreshLines();
                }
                // Each of the node's own lines is first recorded at the node's own coordinates.
                for (Map.Entry entry : (Set<Map.Entry>) it.alignmentLines().lines.entrySet()) {
                    AlignmentLine object = (AlignmentLine) entry.getKey();
                    int charCount = ((Number) entry.getValue()).intValue();
                    visitor.record(object, charCount, it.coordinates());
                }

                // Walks up from the node's parent frame, recording each alignment line of every
                // frame at that frame's position, until it reaches the owner's coordinates. A null
                // parent reached before the owner throws NullPointerException at the getClass
                // check.
                Frame currentFrame = it.coordinates().parent;
                currentFrame.getClass();

                // Loop while the current frame is not equal to the owner's frame
                while (!currentFrame.equals(visitor.owner.coordinates())) {
                    // Iterate over the alignment lines of the current frame
                    for (AlignmentLine alignment : (Set<AlignmentLine>) visitor.linesOf(currentFrame).keySet()) {
                        int offset = visitor.positionOf(currentFrame, alignment);
                        visitor.record(alignment, offset, currentFrame);
                    }

                    // Move to the parent frame
                    currentFrame = currentFrame.parent;
                    currentFrame.getClass();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Pending pending = (Pending) this.target;
                ModifierNode2 node = (ModifierNode2) obj;
                return node.apply(pending.value);
            }
            case 5: {
                Inset inset = (Inset) this.target;
                Measured measured = (Measured) obj;
                RenderSurface renderSurface = inset.surface;
                // Inset lines are written only while at least one inset animation is counted;
                // otherwise the measurement is left as is.
                if (renderSurface.getInsetsListener().animations.count() > 0) {
                    InsetDefaults defaults = InsetRules.defaults;
                    long measuredSize = measured.layout().measuredSize();
                    MutableState2 mutableState2 = renderSurface.getInsetsListener().sideStates;
                    // The measured size packs two ints: the high 32 bits go to i and the low 32
                    // bits to measuredHeight. Example: (300L << 32) | 500 gives i = 300 and
                    // measuredHeight = 500.
                    int i = (int) (measuredSize >> 32);
                    int measuredHeight = (int) (measuredSize & 0xFFFFFFFFL);

                    // For each side, the start and end lines are always applied, and the left and
                    // right lines only while that side's state is visible. A side with no state
                    // throws NullPointerException at the getClass check.
                    for (InsetSide strategy : InsetRules.sides) {
                        Object object = mutableState2.get(strategy);
                        object.getClass();
                        InsetSideLines sideLines = (InsetSideLines) strategy;
                        SwipeTracker state = (SwipeTracker) object;

                        InsetRules.applyLine(measured, sideLines.startLine, state.startInset, i, measuredHeight);

                        if (((Boolean) state.visible.getValue()).booleanValue()) {
                            InsetRules.applyLine(measured, state.leftLine, state.leftInset, i, measuredHeight);
                            InsetRules.applyLine(measured, state.rightLine, state.rightInset, i, measuredHeight);
                        }

                        InsetRules.applyLine(measured, sideLines.endLine, state.endInset, i, measuredHeight);
                    }

                    StateVector rectList = renderSurface.getInsetsListener().rectStates;
                    // Rect states and rect lines are paired by index, and each rect's left, top,
                    // right and bottom are written to the four matching lines.
                    if (rectList.isNotEmpty()) {
                        LineList systemInsets = renderSurface.getInsetsListener().rectLines;
                        Object[] rectArray = rectList.items;
                        int size = rectList.count;

                        for (int i2 = 0; i2 < size; i2++) {
                            ValueState rectState = (MutableState) rectArray[i2];
                            RectLines systemInset = (RectLines) systemInsets.get(i2);
                            Rect rect = (Rect) rectState.getValue();

                            measured.putLine(systemInset.left(), rect.left);
                            measured.putLine(systemInset.top(), rect.top);
                            measured.putLine(systemInset.right(), rect.right);
                            measured.putLine(systemInset.bottom(), rect.bottom);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 6: {
                NodeFilter layoutNode = (NodeFilter) this.target;
                ViewNode viewNode = (ViewNode) obj;
                // Returns the filter's verdict on the node's id as a boxed Boolean.
                return Boolean.valueOf(layoutNode.accepts(viewNode.id));
            }
            case 7: {
                Resources resources = (Resources) this.target;
                return AddressUtils.describe((ViewNode) obj, resources);
            }
            case 8: {
                SelectionHandle involvedNode = (SelectionHandle) this.target;
                SemanticsReceiver semanticsPropertyReceiver = (SemanticsReceiver) obj;

                // The handle is published at the node's current position with the Cursor kind, the
                // Middle anchor and the flag set to true.
                long getEdgeCoordinate = involvedNode.position();
                HandleAnchor cutDirection = HandleAnchor.Middle;
                HandleKind alignDirection = HandleKind.Cursor;
                boolean isFullEdge = true;

                // Set the handle information in the property receiver
                semanticsPropertyReceiver.set(SelectionKeys.handleInfo, new HandleInfo(alignDirection, getEdgeCoordinate, cutDirection, isFullEdge));
                return Unit.INSTANCE;
            }
            case 9: {
                LanClient lanClient = (LanClient) this.target;
                ValueTransform onConnectionFailure = (ValueTransform) obj;

                onConnectionFailure.getClass();

                // The empty ObjectRef is shared with the callback, which can fill it later.
                ObjectRef futureTask = new ObjectRef();

                Context context = lanClient.appContext;
                context.getClass();
                ResolveCallback callback = new ResolveCallback(onConnectionFailure, futureTask, lanClient);

                NovaLanDiscovery networkResolver = new NovaLanDiscovery(context, callback);

                // Builds a resolver from the client's application context and a ResolveCallback
                // that holds the failure callback, the shared ref and the client, then returns it
                // wrapped in a DiscoveryService.
                return new DiscoveryService(networkResolver);
            }
            case 10: {
                Icons icons = (Icons) this.target;
                DensityScope composeView = (DensityScope) obj;
                icons.applyDensity(composeView);
                return Unit.INSTANCE;
            }
            case 11: {
                SessionHost host = (SessionHost) this.target;
                RefreshScope refresher = (RefreshScope) obj;
                // Kinds 11 and 12 build the task from the target alone, with HostTask kind 4 for a
                // session host and 5 for a token host.
                return new HostTask(host, (byte) 4);
            }
            case 12: {
                TokenHost interceptor = (TokenHost) this.target;
                RefreshScope refresher = (RefreshScope) obj;
                return new HostTask(interceptor, (byte) 5);
            }
            case 13: {
                BorderNode contentDrawScope = (BorderNode) this.target;
                CacheDrawScope renderScope = (CacheDrawScope) obj;
                float borderWidth = contentDrawScope.width;
                SaveStore drawScope;

                // Calculate the edge width
                if (renderScope.density() * borderWidth >= 0.0f && SizeMath.minDimension(renderScope.params.size()) > 0.0f) {
                    float edgeWidth;
                    // A zero width becomes a 1-pixel edge; any other width becomes ceil(density ×
                    // width), capped below at ceil(minDimension / 2). Example: 1.5 at density 2
                    // gives 3, and a 100×4 size caps it at 2.
                    if (DpMath.equal(contentDrawScope.width, 0.0f)) {
                        edgeWidth = 1.0f;
                    } else {
                        edgeWidth = contentDrawScope.width;
                        edgeWidth = (float) Math.ceil(renderScope.density() * edgeWidth);
                    }
                    edgeWidth = Math.min(edgeWidth, (float) Math.ceil(SizeMath.minDimension(renderScope.params.size()) / 2.0f));

                    float halfWidth = edgeWidth / 2.0f;
                    // topStart packs (half, half) as float bits, and bottomEnd packs (width −
                    // edge, height − edge). Example: 100×40 with edge 2 gives (1,1) and (98,38).
                    long topStart = (long) Float.floatToRawIntBits(halfWidth) << 32
                            | Float.floatToRawIntBits(halfWidth) & 0xFFFFFFFFL;
                    long bottomEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (renderScope.params.size() >> 32)) - edgeWidth) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat((int) (renderScope.params.size() & 0xFFFFFFFFL)) - edgeWidth) & 0xFFFFFFFFL;
                    float strokeWidth = edgeWidth * 2.0f;
                    // Example: edge 2 on a 100×3 size gives a stroke width of 4, which exceeds 3,
                    // so the thin path is taken.
                    boolean isThinOutline = strokeWidth > SizeMath.minDimension(renderScope.params.size());

                    Outline outline = contentDrawScope.shape.createOutline(renderScope.params.size(), renderScope.params.getLayoutDirection(), renderScope);
                    // Generic, rounded and rectangular outlines each take their own route; any
                    // other outline type reaches Fail.noWhenBranch.
                    if (outline instanceof GenericOutline) {
                        SolidBrush border = contentDrawScope.brush;
                        GenericOutline roundedRectOutline = (GenericOutline) outline;
                        PathImpl roundedRectPath = roundedRectOutline.path;

                        if (isThinOutline) {
                            // A thin generic outline is drawn directly from its path by DrawAction
                            // kind 12, without the bitmap cache.
                            drawScope = renderScope.onDrawWithContent(new DrawAction(roundedRectOutline, border, (byte) 12));
                        } else {
                            TintFilter imageBrush;
                            int imageConfig;

                            // Use an opaque copy of the border color when there is a brush
                            if (border != null) {
                                long borderColor = ColorKt.copyWithAlpha(border.color, 1.0f);
                                imageBrush = new TintFilter(borderColor, 5);
                                // imageConfig is the config the cached bitmap is created with and
                                // is compared against the cached bitmap's config below.
                                imageConfig = 1;
                            } else {
                                imageConfig = 0;
                                imageBrush = null;
                            }

                            Bounds outlineBounds = roundedRectPath.bounds();
                            float boundsTop = outlineBounds.top;
                            float boundsLeft = outlineBounds.left;

                            // The cache lives on the node and is created on first use, so later
                            // draws reuse its path, bitmap, canvas and draw scope.
                            if (contentDrawScope.cache == null) {
                                contentDrawScope.cache = new BorderCache();
                            }

                            BorderCache cacheParamsLj = contentDrawScope.cache;
                            if (cacheParamsLj.borderPath == null) {
                                cacheParamsLj.borderPath = Paths.create();
                            }

                            // Reset the cached path before adding the bounding rectangle
                            PathImpl borderPath = (PathImpl) cacheParamsLj.borderPath;
                            // The path is reused across draws, so it must be reset; otherwise
                            // rectangles from earlier draws would accumulate.
                            borderPath.reset();

                            float rectLeft = outlineBounds.left;
                            float rectBottom = outlineBounds.bottom;
                            float rectRight = outlineBounds.right;
                            float rectTop = outlineBounds.top;
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF pathRect = borderPath.rect;
                            if (pathRect == null) {
                                pathRect = new RectF();
                                borderPath.rect = pathRect;
                            }
                            pathRect.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = borderPath.path;
                            // The bounds rectangle is added counter-clockwise and then combined
                            // with the outline path using operation 0.
                            androidPath.addRect(borderPath.rect, Path.Direction.CCW);

                            // Combine the bounding rectangle with the outline path
                            borderPath.combine(borderPath, roundedRectPath, 0);

                            ObjectRef calculatedOutlineCache = new ObjectRef();
                            // Packs ceil(width) of the bounds into the high 32 bits and
                            // ceil(height) into the low 32 bits. Example: left 0.5 and right 10.2
                            // give a width of 10.
                            long rectangleSize = (long) (int) (float) Math.ceil(outlineBounds.right - boundsLeft) << 32
                                    | (int) (float) Math.ceil(outlineBounds.bottom - boundsTop) & 0xFFFFFFFFL;

                            ImageBitmap imageBitmap = cacheParamsLj.imageBitmap;
                            AndroidCanvas canvas = (AndroidCanvas) cacheParamsLj.canvas;

                            // Check whether the cached image has a usable config
                            BitmapConfig currentConfig = imageBitmap != null ? new BitmapConfig(imageBitmap.config()) : null;
                            boolean configMatches = false;
                            // A cached config of 0 matches any request, and a nonzero one must
                            // equal imageConfig. With no cached bitmap, configMatches stays false.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig existingConfig = imageBitmap != null ? new BitmapConfig(imageBitmap.config()) : null;
                                if (existingConfig != null && imageConfig == existingConfig.value) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }

                            // Reuse the cached image and canvas if they are large enough, otherwise create new ones
                            reuse:
                            {
                                // Reuse needs both a bitmap and a canvas, a bitmap no smaller than
                                // the outline bounds size in either axis, and a matching config.
                                // Otherwise a new bitmap sized to the outline bounds replaces both.
                                if (imageBitmap != null && canvas != null) {
                                    int requiredWidth = (int) (rectangleSize >> 32);
                                    Bitmap cachedBitmap = imageBitmap.bitmap;
                                    if (!(requiredWidth > cachedBitmap.getWidth())
                                            && !((int) (rectangleSize & 0xFFFFFFFFL) > cachedBitmap.getHeight())
                                            && configMatches) {
                                        break reuse;
                                    }
                                }
                                // The new bitmap is sized exactly to the rounded bounds, and a
                                // fresh canvas over it replaces the cached one.
                                imageBitmap = ActorKt.createImageBitmap((int) (rectangleSize >> 32), (int) (rectangleSize & 0xFFFFFFFFL), imageConfig);
                                cacheParamsLj.imageBitmap = (GestureController) imageBitmap;
                                Canvas sharedCanvas = CanvasKt.emptyCanvas;
                                canvas = new AndroidCanvas();

                                // Create a bitmap and canvas, then set the canvas in cacheParams
                                Bitmap nativeBitmap = BitmapKt.asAndroidBitmap(imageBitmap);
                                canvas.canvas = new Canvas(nativeBitmap);
                                cacheParamsLj.canvas = canvas;
                            }

                            if (cacheParamsLj.canvasDrawScope == null) {
                                cacheParamsLj.canvasDrawScope = new CanvasDrawScope();
                            }

                            // Draw using transformations
                            CanvasDrawScope drawParamsSm = (CanvasDrawScope) cacheParamsLj.canvasDrawScope;
                            DrawContext cachePaint = drawParamsSm.drawContext;
                            DrawParams beforeTransform = drawParamsSm.params;

                            long size = IntSizeKt.toSize(rectangleSize);
                            Listener layoutDirection = renderScope.cacheParams.getLayoutDirection();

                            // Back up the previous draw parameters
                            ScreenDensity previousDensity = beforeTransform.density;
                            Listener previousLayoutDirection = beforeTransform.layoutDirection;
                            DrawCanvas previousCanvas = beforeTransform.canvas;
                            long previousSize = beforeTransform.size;

                            // Apply the new draw parameters
                            beforeTransform.density = renderScope;
                            beforeTransform.layoutDirection = layoutDirection;
                            beforeTransform.canvas = canvas;
                            beforeTransform.size = size;
                            canvas.save();

                            // This fill is issued before the translation, so it covers the bitmap
                            // area from its origin.
                            DrawScope.drawRect(drawParamsSm, ColorKt.transparent, size, 0.0f, 58);

                            // Shifting by minus the bounds' top-left maps outline coordinates onto
                            // the bitmap. Example: bounds at left 5, top 3 translate by (-5, -3).
                            float offsetX = -boundsLeft;
                            float offsetY = -boundsTop;
                            ((DrawHandle) cachePaint.transform).translate(offsetX, offsetY);

                            try {
                                // Stroke the outline
                                DrawScope.drawPath(drawParamsSm, roundedRectOutline.path, border, 0.0f, new Stroke(strokeWidth, 0.0f, 0, 0, 30), 52);

                                // Compute scale
                                float scaleX = (Float.intBitsToFloat((int) (drawParamsSm.size() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawParamsSm.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawParamsSm.size() & 0xFFFFFFFFL)) + 1.0f) / Float.intBitsToFloat((int) (drawParamsSm.size() & 0xFFFFFFFFL));
                                long centerOffset = drawParamsSm.center();
                                long previousContextSize = cachePaint.getSize();
                                cachePaint.canvas().save();

                                try {
                                    // Scale
                                    ((DrawHandle) cachePaint.transform).scale(scaleX, scaleY, centerOffset);

                                    // Draw the combined path
                                    DrawScope.drawPath(drawParamsSm, borderPath, border, 0.0f, null, 28);
                                } finally {
                                    // The finally blocks restore the canvas state and context
                                    // size, then undo the translation, even if a draw throws.
                                    cachePaint.canvas().restore();
                                    cachePaint.setSize(previousContextSize);
                                }
                            } finally {
                                // Undo the translation
                                ((DrawHandle) cachePaint.transform).translate(-offsetX, -offsetY);
                            }

                            canvas.restore();

                            // Restore the previous draw parameters
                            beforeTransform.density = previousDensity;
                            beforeTransform.layoutDirection = previousLayoutDirection;
                            beforeTransform.canvas = previousCanvas;
                            beforeTransform.size = previousSize;

                            // The finished bitmap is handed through the ObjectRef to
                            // PathBorderDraw, together with the bounds, the packed size and the
                            // optional tint.
                            imageBitmap.bitmap.prepareToDraw();
                            calculatedOutlineCache.element = imageBitmap;

                            drawScope = renderScope.onDrawWithContent(new PathBorderDraw(outlineBounds, calculatedOutlineCache, rectangleSize, imageBrush));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidBrush border = contentDrawScope.brush;

                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // A simple round rect is drawn by RoundBorderDraw using the top-left
                        // radius, the packed corners and a stroke of edgeWidth.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeft;
                            Stroke stroke = new Stroke(edgeWidth, 0.0f, 0, 0, 30);
                            drawScope = renderScope.onDrawWithContent(new RoundBorderDraw(isThinOutline, border, cornerRadius, halfWidth, edgeWidth, topStart, bottomEnd, stroke));
                        } else {
                            if (contentDrawScope.cache == null) {
                                contentDrawScope.cache = new BorderCache();
                            }
                            BorderCache cacheParamsLj = contentDrawScope.cache;
                            if (cacheParamsLj.borderPath == null) {
                                cacheParamsLj.borderPath = Paths.create();
                            }
                            PathImpl borderPath = (PathImpl) cacheParamsLj.borderPath;
                            borderPath.reset();
                            PathImpl.addRoundRect(borderPath, roundRect);
                            // For radii that are not simple, the outer rounded path is kept whole
                            // when thin; otherwise it is combined with an inner round rect inset
                            // by edgeWidth with shrunken radii.
                            if (!isThinOutline) {
                                // Combine with the rounded rectangle inset by the edge width
                                PathImpl innerPath = Paths.create();
                                // The inner rectangle spans from edgeWidth to size − edgeWidth.
                                // Example: width 100 with edge 2 spans 2 to 98.
                                float innerRight = roundRect.right - roundRect.left - edgeWidth;
                                float innerBottom = roundRect.bottom - roundRect.top - edgeWidth;
                                long topLeft = Colors.shrinkRadius(roundRect.topLeft, edgeWidth);
                                long topRight = Colors.shrinkRadius(roundRect.topRight, edgeWidth);
                                long bottomLeft = Colors.shrinkRadius(roundRect.bottomLeft, edgeWidth);
                                long bottomRight = Colors.shrinkRadius(roundRect.bottomRight, edgeWidth);
                                PathImpl.addRoundRect(innerPath, new RoundRect(edgeWidth, edgeWidth, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            drawScope = renderScope.onDrawWithContent(new DrawAction(borderPath, border, (byte) 11));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidBrush border = contentDrawScope.brush;

                        // When thin, the whole size is filled from the origin; otherwise a stroke
                        // of edgeWidth runs from topStart to bottomEnd, i.e. half an edge inside
                        // each side.
                        drawScope = renderScope.onDrawWithContent(new RectBorderDraw(border, isThinOutline ? 0L : topStart,
                                isThinOutline ? renderScope.params.size() : bottomEnd,
                                isThinOutline ? Fill.instance : new Stroke(edgeWidth, 0.0f, 0, 0, 30)));
                    } else {
                        Fail.noWhenBranch();
                        drawScope = null;
                    }
                } else {
                    drawScope = renderScope.onDrawWithContent(new SimpleLambda((byte) 29));
                }
                return drawScope;
            }
            case 14: {
                ContentCacheNode contentCacheModifier = (ContentCacheNode) this.target;
                Bounds bounds = (Bounds) obj;
                if (contentCacheModifier.attached) {
                    // Work is launched only while the node is attached; a detached node ignores
                    // the bounds.
                    DelayKt.launch(contentCacheModifier.coroutineScope(), null, null, new CoroutineBlock(contentCacheModifier, bounds, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ValueTransform messageDispatcher = (ValueTransform) this.target;
                Releasable releasable = (Releasable) obj;
                // The releasable is released after the handler has run, never before.
                messageDispatcher.handle(releasable);
                releasable.release();
                return Unit.INSTANCE;
            }
            case 16: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                Throwable throwable = (Throwable) obj;
                // Only a non-null throwable cancels the signal; a null argument leaves it
                // untouched.
                if (throwable != null) {
                    cancellationSignal.cancel();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                HostView otherView = (HostView) this.target;
                SetupScope scope = (SetupScope) obj;

                ViewWrapper composition = otherView.wrapper;

                // The wrapper is created once and cached on the view, so every later call returns
                // the same instance.
                if (composition == null) {
                    View view = otherView.view;
                    composition = new ViewWrapper(view);
                    otherView.wrapper = composition;
                }

                return composition;
            }
            case 18: {
                InputDeviceTracker eventProvider = (InputDeviceTracker) this.target;
                // The argument is a boxed device id, looked up in the input manager.
                return eventProvider.inputManager.getInputDevice(((Integer) obj).intValue());
            }
            case 19: {
                DrawHandle node2 = (DrawHandle) this.target;
                TraversalNode traversalNode = (TraversalNode) obj;
                // A detached node's subtree is skipped. For an attached node, a new visitor of
                // this same kind is applied to the parent, and the traversal continues from the
                // parent only if that returns ContinueTraversal.
                if (traversalNode.node.attached) {
                    TraversalNode parent = traversalNode.parent;
                    TraversalAction pruneResult = TraversalAction.ContinueTraversal;

                    if (parent != null) {
                        TaskDispatcher2 nodeVisitor = new TaskDispatcher2(node2, (byte) 19);

                        // Visit the parent and continue the traversal from it if allowed
                        if (nodeVisitor.invoke(parent) == pruneResult) {
                            Traversals.traverse(parent, nodeVisitor);
                        }
                    }

                    // Clear the links
                    traversalNode.parent = null;
                    traversalNode.parentValue = null;
                    return pruneResult;
                }
                else {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
            }
            case 20: {
                ActionRunnable viewOutlineProvider = (ActionRunnable) this.target;
                TransformScope viewTransformHelper2 = (TransformScope) obj;
                // Only the target's a() is called; the scope argument plays no part.
                viewOutlineProvider.a();
                return Unit.INSTANCE;
            }
            case 21: {
                ElementFilter filter = (ElementFilter) this.target;
                Element element = (Element) obj;
                // Elements that are not deferred are always accepted; a deferred element is
                // accepted only if the filter returns true.
                return element instanceof DeferredElement ? ((Boolean) filter.invoke(element)).booleanValue() : true;
            }
            case 22: {
                Command current = (Command) this.target;
                Command command = (Command) obj;
                // The current command is prefixed with " > " and every other command with three
                // spaces, so the lines stay aligned.
                String prefix = current == command ? " > " : "   ";
                String poString;
                if (command instanceof CommitTextCommand) {
                    AnnotatedString annotatedString = ((CommitTextCommand) command).annotatedText;

                    String text = annotatedString.text;
                    CommitTextCommand commitCommand = (CommitTextCommand) command;
                    // Text commands print only the text length and cursor position. Example:
                    // committing "abc" with cursor 1 gives CommitTextCommand(text.length=3,
                    // newCursorPosition=1).
                    poString = StringsKt.join("CommitTextCommand(text.length=", text.length(), ", newCursorPosition=", commitCommand.newCursorPosition, ")");
                } else if (command instanceof SetComposingTextCommand) {
                    AnnotatedString annotatedString = ((SetComposingTextCommand) command).text;

                    String text = annotatedString.text;
                    SetComposingTextCommand composingCommand = (SetComposingTextCommand) command;
                    poString = StringsKt.join("SetComposingTextCommand(text.length=", text.length(), ", newCursorPosition=", composingCommand.newCursorPosition, ")");
                } else if (command instanceof SetComposingRegionCommand) {
                    poString = ((SetComposingRegionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    poString = ((DeleteSurroundingTextCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    poString = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                } else if (command instanceof SetSelectionCommand) {
                    poString = ((SetSelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    poString = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    poString = "DeleteAllCommand()";
                } else {
                    // An unrecognised command is named by its simple class name, or by a
                    // placeholder when the name is null.
                    String simpleName = Reflection.kotlinClass(command.getClass()).simpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    poString = "Unknown EditCommand: " + simpleName;
                }

                return prefix.concat(poString);
            }
            case 23: {
                CachingFontLoader saver = (CachingFontLoader) this.target;
                TypefaceRequest request = (TypefaceRequest) obj;
                TextWeight weight = request.weight;

                // Reissues the request with its first field set to null and the weight, style,
                // synthesis and cache key kept, then returns the loaded value.
                return saver.loadTypeface(new TypefaceRequest(null, weight, request.style, request.synthesis, request.cacheKey)).getValue();
            }
            case 24: {
                Terminal terminal = (Terminal) this.target;
                TerminalAction action = (TerminalAction) obj;
                // Ordinal 0 presses "0", 1 releases "0" and 2 clears; any other ordinal reaches
                // Fail.noWhenBranch and returns null.
                switch (action.ordinal()) {
                    case 0:
                        terminal.press("0");
                        return Unit.INSTANCE;
                    case 1:
                        terminal.release("0");
                        return Unit.INSTANCE;
                    case 2:
                        terminal.clear();
                        return Unit.INSTANCE;
                }
                Fail.noWhenBranch();
                return null;
            }
            case 25: {
                PreviewSession session = (PreviewSession) this.target;
                Throwable cause = (Throwable) obj;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("现场恢复或Core配置失败");
                // The cause's simple class name is appended after a colon when present; the
                // session is closed whether or not a cause is given.
                sb2.append(cause != null ? ":" + cause.getClass().getSimpleName() : "");
                Log.w("NovaGame", sb2.toString());

                // Clean up
                session.close();
                return Unit.INSTANCE;
            }
            case 26: {
                PipController pipManager = (PipController) this.target;
                ((PlaybackFacts) obj).getClass();

                pipManager.update();

                return Unit.INSTANCE;
            }
            case 27: {
                Resumable continuation = (PendingContinuation) this.target;
                // fired is kept per instance, so only the first invocation of this callback
                // resumes. Later calls do nothing.
                if (this.fired.compareAndSet(false, true)) {
                    continuation.resume(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 28: {
                MutableStateHolder holder = (MutableStateHolder) this.target;
                DrawScope drawScope = (DrawScope) obj;
                // The holder's draw block, when set, is called with the current canvas and layer;
                // otherwise nothing is drawn.
                CanvasApi drawContext = drawScope.drawContext().canvas();
                ActionCallback2 canvasDrawScope = holder.drawBlock;
                if (canvasDrawScope != null) {
                    canvasDrawScope.invoke(drawContext, (GraphicsLayer) drawScope.drawContext().layer);
                }
                return Unit.INSTANCE;
            }
            default: {
                EventSink sink = (EventSink) this.target;
                ViewEvent event = (ViewEvent) obj;
                // The sink handles the event first, and its optional listener then receives the
                // same event.
                sink.handle(event);
                ValueTransform listener = sink.listener;
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
