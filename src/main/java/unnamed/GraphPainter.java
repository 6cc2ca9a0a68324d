/*
 * Paints an on-screen controller layout onto a DrawArea, one control at a time, then overlays ring
 * markers. For each control in graph it projects the control through the selection state, looks up
 * its style and label, picks a fill color, and draws inside a saved alpha layer either a cross
 * with direction chevrons, an analog knob offset toward the current touch, or a rounded button
 * with a centered label. The selection MutableState is read repeatedly for pressed and locked ids
 * and lock rings, while the arrowState map supplies touch endpoints per control id. Outlines and
 * padlock badges go on after the layer is restored; the rings come last.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class GraphPainter implements ValueTransform {
    public final ZoneList graph;
    /**
     * Styles keyed by the projected control id; the style's own id is then used for labels,
     * selection checks and connections.
     */
    public final Map nodeStyles;
    public final PointerSession colorRule;
    public final float nodeSize;
    /**
     * True in editing mode: controls draw at full opacity, pressed highlights and lock badges are
     * skipped, and the selectedId outline is shown.
     */
    public final boolean interactive;
    public final Layout2 sizeRule;
    /**
     * Multiplier from control units to pixels, applied to every position and size that comes from
     * a control.
     */
    public final double scale;
    public final LinkedHashMap nodeLabels;
    public final UUID selectedId;
    public final MutableState selection;
    /**
     * Map whose values are Pairs of a control id and a TouchCenter endpoint; read for direction
     * highlights and for the analog knob offset.
     */
    public final MutableState arrowState;

    public GraphPainter(ZoneList graph, Map nodeStyles, PointerSession colorRule, float nodeSize, boolean interactive, Layout2 sizeRule, double scale, LinkedHashMap nodeLabels, UUID selectedId, MutableState selection, MutableState arrowState) {
        this.graph = graph;
        this.nodeStyles = nodeStyles;
        this.colorRule = colorRule;
        this.nodeSize = nodeSize;
        this.interactive = interactive;
        this.sizeRule = sizeRule;
        this.scale = scale;
        this.nodeLabels = nodeLabels;
        this.selectedId = selectedId;
        this.selection = selection;
        this.arrowState = arrowState;
    }

    @Override
    public final Object apply(Object scopeValue) {
        DrawArea scope = (DrawArea) scopeValue;
        for (Iterator iterator = this.graph.controls.iterator(); iterator.hasNext(); ) {
            TouchProjectedControl control = (TouchProjectedControl) iterator.next();
            // Projection uses the current selection and mode; its id, size, width and center drive
            // the drawing, while the raw control's center and width are still used for direction
            // and knob math.
            TouchProjectedControl projected = Shared.project(this.selection, this.interactive, control);
            UUID projectedId = projected.id;
            double d = this.scale;
            double baseHeight = projected.sizeDp;
            PointerDef nodeStyle = (PointerDef) Collections2.getValue(projectedId, this.nodeStyles);
            EndpointShape role = nodeStyle.role;
            ButtonShape visual = nodeStyle.shape;
            UUID id = nodeStyle.id;
            boolean isTapRole = this.colorRule.isInputAllowed(role);
            float alpha = (float) nodeStyle.opacity.resolve(this.nodeSize);
            // Controls whose role colorRule does not allow are dimmed to 35% outside editing mode;
            // an opacity of 0.8 becomes 0.28.
            float drawAlpha = alpha * ((isTapRole || this.interactive) ? 1.0F : 0.35F);
            boolean isSelected = false;
            // Selection counts only outside editing mode, when the style id is either pressed or
            // locked in the current TouchActionOutput.
            if (!this.interactive && (((TouchActionOutput) this.selection.getValue()).pressedControlIds.contains(id) || ((TouchActionOutput) this.selection.getValue()).lockedControlIds.contains(id))) {
                isSelected = true;
            }

            boolean isCross = visual == ButtonShape.CROSS;
            boolean isTurboRole = role.equals(AnalogRole.INSTANCE);
            boolean isPill = visual == ButtonShape.PILL || visual == ButtonShape.SHORT_PILL;

            // Crosses and analog roles share one fixed color; pills switch between two colors on
            // selection; in size mode 1 the X, Y and B buttons each get their own color, and every
            // other button gets the default.
            long necklaceColor;
            if (!isCross && !isTurboRole) {
                if (isPill) {
                    necklaceColor = AddressUtils.color(isSelected ? 4283585106L : 4281874488L);
                } else if (this.sizeRule.mode == 1 && ((role instanceof NormalButtonState ? (NormalButtonState) role : null) != null ? ((NormalButtonState) role).button : null) == ZoneKey.X) {
                    necklaceColor = AddressUtils.color(4282211512L);
                } else if (this.sizeRule.mode == 1 && ((role instanceof NormalButtonState ? (NormalButtonState) role : null) != null ? ((NormalButtonState) role).button : null) == ZoneKey.Y) {
                    necklaceColor = AddressUtils.color(4282223723L);
                } else if (this.sizeRule.mode == 1 && ((role instanceof NormalButtonState ? (NormalButtonState) role : null) != null ? ((NormalButtonState) role).button : null) == ZoneKey.B) {
                    necklaceColor = AddressUtils.color(4292451878L);
                } else {
                    necklaceColor = AddressUtils.color(4290257193L);
                }
            } else {
                necklaceColor = AddressUtils.color(4280887593L);
            }

            // Only plain buttons fade to 65% alpha when selected; pills, crosses and analog
            // controls keep their color.
            if (isSelected && !isPill && !isCross && !isTurboRole) {
                necklaceColor = HashSeeds.withAlpha(necklaceColor, 0.65F);
            }

            // Example: width 60, height 40 and center (100, 50) at scale 2 give a 120 by 80 box
            // whose top-left is (140, 60).
            float width = (float) (projected.width() * d);
            float boxHeight = (float) (baseHeight * d);
            TouchCenter touchCenter = projected.center;

            float centerX = (float) (touchCenter.x * d);
            float halfWidth = width / 2.0F;
            float centerY = (float) (touchCenter.y * d);
            float halfHeight = boxHeight / 2.0F;

            // Top-left corner packed as two float bit patterns
            long topLeft = (long) Float.floatToRawIntBits(centerX - halfWidth) << 32 | (long) Float.floatToRawIntBits(centerY - halfHeight) & 4294967295L;
            float pad = scope.toPx(2.0F);

            // The layer bounds are the box grown by 2dp on each side and clamped to the scope,
            // whose size packs the width in the high 32 bits and the height in the low bits.
            float left = Math.max(0.0F, Float.intBitsToFloat((int) (topLeft >> 32)) - pad);
            float top = Math.max(0.0F, Float.intBitsToFloat((int) (topLeft & 4294967295L)) - pad);
            float right = Math.min(Float.intBitsToFloat((int) (scope.size() >> 32)), Float.intBitsToFloat((int) (topLeft >> 32)) + width + pad);
            float bottom = Math.min(Float.intBitsToFloat((int) (scope.size() & 4294967295L)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + boxHeight + pad);

            // A zero or negative width or height means nothing would show, so the control is
            // skipped.
            if (right <= left || bottom <= top) continue;

            LayerCanvas layerCanvas = scope.context().canvas();
            CharacterBox box = new CharacterBox(left, top, right, bottom);
            LayerPaint layer = Modifiers.newPaint();
            layer.setAlpha(drawAlpha);
            // Everything drawn until the restore after the shape-specific drawing is composited
            // through this layer at drawAlpha, so the fill, outline and label fade together.
            layerCanvas.saveLayer(box, layer);

            float midX = Float.intBitsToFloat((int) (topLeft >> 32)) + halfWidth;
            float midY = Float.intBitsToFloat((int) (topLeft & 4294967295L)) + halfHeight;

            long midpoint = (long) Float.floatToRawIntBits(midX) << 32 | (long) Float.floatToRawIntBits(midY) & 4294967295L;

            RectF rectF = new RectF(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + width, Float.intBitsToFloat((int) (topLeft & 4294967295L)) + boxHeight);
            Path shapePath = new Path();
            Path outlinePath = new Path();

            // Cross geometry: arm width is 34% of the shorter side and corner radius 6%, so a 100
            // by 100 box has 34-pixel arms with 6-pixel corners.
            if (isCross) {
                float minDim = Math.min(width, boxHeight);
                float armWidth = minDim * 0.34F;
                float armRadius = minDim * 0.06F;

                RectF hRect = new RectF(Float.intBitsToFloat((int) (midpoint >> 32)) - armWidth / 2.0F, rectF.top, Float.intBitsToFloat((int) (midpoint >> 32)) + armWidth / 2.0F, rectF.bottom);
                // outlinePath keeps both arms as separate rounded rects so its stroke traces each
                // arm, while shapePath gets their union for the fill and clipping.
                outlinePath.addRoundRect(hRect, armRadius, armRadius, Path.Direction.CW);

                RectF vRect = new RectF(rectF.left, Float.intBitsToFloat((int) (midpoint & 4294967295L)) - armWidth / 2.0F, rectF.right, Float.intBitsToFloat((int) (midpoint & 4294967295L)) + armWidth / 2.0F);
                outlinePath.addRoundRect(vRect, armRadius, armRadius, Path.Direction.CW);

                Path hPath = new Path();
                hPath.addRoundRect(new RectF(Float.intBitsToFloat((int) (midpoint >> 32)) - armWidth / 2.0F, rectF.top, Float.intBitsToFloat((int) (midpoint >> 32)) + armWidth / 2.0F, rectF.bottom), armRadius, armRadius, Path.Direction.CW);

                Path vPath = new Path();
                vPath.addRoundRect(new RectF(rectF.left, Float.intBitsToFloat((int) (midpoint & 4294967295L)) - armWidth / 2.0F, rectF.right, Float.intBitsToFloat((int) (midpoint & 4294967295L)) + armWidth / 2.0F), armRadius, armRadius, Path.Direction.CW);

                shapePath.op(hPath, vPath, Path.Op.UNION);
            } else {
                // A corner radius of half the height rounds the short ends fully whenever the box
                // is at least as wide as it is tall.
                shapePath.addRoundRect(rectF, boxHeight / 2.0F, boxHeight / 2.0F, Path.Direction.CW);
            }

            Canvas canvas = CanvasBridge.nativeCanvas(scope.context().canvas());
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint is reused and reconfigured for every
            // later stroke and label of the control.
            Paint paintObj = new Paint(1);
            paintObj.setColor(AddressUtils.toArgb(necklaceColor));
            canvas.drawPath(shapePath, paintObj);

            MutableState connections = this.arrowState;
            Set arrowState;

            // Direction highlights exist only for a selected control; otherwise the set is empty
            // and no arm or chevron lights up.
            if (!isSelected) {
                arrowState = GestureEnd.EMPTY;
            } else {
                ArrayList matching = new ArrayList();
                for (Object value : (Iterable) ((Map) connections.getValue()).values()) {
                    if (Equality.areEqual(((Pair) value).first, id)) {
                        matching.add(value);
                    }
                }
                ArrayList collected = new ArrayList();
                int size = matching.size();
                int index = 0;
                while (index < size) {
                    Pair pair = (Pair) matching.get(index);
                    index++;
                    Set defaultDirections = DirectionSets.DEFAULT;
                    // Each endpoint is resolved against the raw control's center and width, in
                    // four directions for a DpadRole and eight otherwise, and the results are
                    // merged into one set.
                    IterableUtils.addAll((Iterable) DpadResolver.directions(role.equals(DpadRole.INSTANCE) ? DpadMode.DPAD4 : DpadMode.DPAD8, new ControlBounds(control.center, control.width()), (TouchCenter) pair.second), collected);
                }
                arrowState = CollectionUtils.toSet(collected);
            }

            // Outside editing mode the active arms of a cross are filled in gray, each as the half
            // arm from the center outward, and clipped to the cross shape.
            if (isCross && !this.interactive) {
                canvas.save();
                canvas.clipPath(shapePath);
                paintObj.setColor(Color.rgb(92, 92, 92));

                float minDim = Math.min(width, boxHeight);
                float armWidth = minDim * 0.34F;

                RectF rectAlt = new RectF(Float.intBitsToFloat((int) (midpoint >> 32)) - armWidth / 2.0F, rectF.top, Float.intBitsToFloat((int) (midpoint >> 32)) + armWidth / 2.0F, Float.intBitsToFloat((int) (midpoint & 4294967295L)));
                RectF rectAlt2 = new RectF(Float.intBitsToFloat((int) (midpoint >> 32)) - armWidth / 2.0F, Float.intBitsToFloat((int) (midpoint & 4294967295L)), Float.intBitsToFloat((int) (midpoint >> 32)) + armWidth / 2.0F, rectF.bottom);
                RectF rectAlt3 = new RectF(rectF.left, Float.intBitsToFloat((int) (midpoint & 4294967295L)) - armWidth / 2.0F, Float.intBitsToFloat((int) (midpoint >> 32)), Float.intBitsToFloat((int) (midpoint & 4294967295L)) + armWidth / 2.0F);
                RectF rectAlt4 = new RectF(Float.intBitsToFloat((int) (midpoint >> 32)), Float.intBitsToFloat((int) (midpoint & 4294967295L)) - armWidth / 2.0F, rectF.right, Float.intBitsToFloat((int) (midpoint & 4294967295L)) + armWidth / 2.0F);

                Pair altHilight = new Pair(ZoneKey.UP, rectAlt);

                Pair isPressed = new Pair(ZoneKey.DOWN, rectAlt2);

                Pair isGlowPair = new Pair(ZoneKey.LEFT, rectAlt3);

                Pair canvasPair = new Pair(ZoneKey.RIGHT, rectAlt4);

                Iterable hArms = ListUtils.listOf(new Pair[]{altHilight, isPressed, isGlowPair, canvasPair});

                ArrayList hArmsTarget = new ArrayList();
                for (Iterator it = hArms.iterator(); it.hasNext(); ) {
                    Object item = it.next();
                    // Only arms whose direction appears in arrowState are filled, so a touch
                    // resolving to UP and RIGHT fills just those two half arms.
                    if (arrowState.contains(((Pair) item).first)) {
                        hArmsTarget.add(item);
                    }
                }
                for (Iterator it2 = hArmsTarget.iterator(); it2.hasNext(); ) {
                    canvas.drawRect((RectF) ((Pair) it2.next()).second, paintObj);
                }

                canvas.restore();
            }

            // setAlpha follows setColor because setColor replaces the alpha: non-cross outlines
            // are white at alpha 77 for pills or 140 otherwise, and crosses are an opaque gray.
            paintObj.setStyle(Paint.Style.STROKE);
            paintObj.setColor(isCross ? Color.rgb(107, 107, 107) : -1);
            paintObj.setAlpha(isCross ? 255 : (isPill ? 77 : 140));
            paintObj.setStrokeWidth(scope.toPx(isPill ? 1.0F : 2.0F));

            canvas.drawPath(isCross ? outlinePath : shapePath, paintObj);

            if (isTurboRole) {
                Pair activeTurboReport = null;
                // Takes the first connection for this id, and only when selected; without one, the
                // endpoint falls back to the control's own center.
                for (Iterator it = ((Iterable) ((Map) connections.getValue()).values()).iterator(); it.hasNext(); ) {
                    Pair candidate = (Pair) it.next();
                    if (Equality.areEqual(candidate.first, id) && isSelected) {
                        activeTurboReport = candidate;
                        break;
                    }
                }
                TouchCenter turboEndpoint = activeTurboReport != null ? (TouchCenter) activeTurboReport.second : null;

                double endX = turboEndpoint != null ? turboEndpoint.x : control.center.x;
                TouchCenter baseCenter = control.center;
                double baseX = baseCenter.x;
                double baseY = baseCenter.y;
                double dx = endX - baseX;
                double dy = (turboEndpoint != null ? turboEndpoint.y : baseY) - baseY;
                double length = Math.hypot(dx, dy);
                double connectorArm = 0.22 * baseHeight;
                // The knob moves toward the endpoint but no further than 22% of the base height;
                // with height 100 and an endpoint 44 units to the right, the scale factor is 22/44
                // = 0.5, so the knob shifts 22 units, then times the scale. A zero length keeps it
                // centered.
                double unitStrength = length > 0.0 ? Math.min(1.0, connectorArm / length) : 0.0;

                float relativeX = (float) (dx * unitStrength * d);
                float relativeY = (float) (dy * unitStrength * d);

                long toCenterDelta = (long) Float.floatToRawIntBits(relativeX) << 32 | (long) Float.floatToRawIntBits(relativeY) & 4294967295L;
                long toDelta = PackedVector.plus(midpoint, toCenterDelta);

                long knobColor = AddressUtils.color(isSelected ? 4286940549L : 4283914071L);
                float knobRadius = boxHeight * 0.28F;

                // Knob radius is 28% of the box height: a fill that changes color on selection,
                // then a 1dp ring drawn over it.
                DrawArea.drawCircle(scope, knobColor, knobRadius, toDelta, null, 120);

                DrawArea.drawCircle(scope, AddressUtils.color(4289967027L), knobRadius, toDelta, new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30), 104);
            } else if (isCross) {
                // Chevron geometry from the shorter side: each chevron sits 31% out from the
                // center, with half-width 5.5% and tip offset 2.8%; a 100-pixel side puts the up
                // chevron 31 pixels above the center.
                float minSide = Math.min(width, boxHeight);
                float armLength = minSide * 0.31F;
                float armThickness = minSide * 0.055F;
                float armTipSpread = minSide * 0.028F;

                paintObj.reset();
                paintObj.setAntiAlias(true);
                paintObj.setStyle(Paint.Style.STROKE);
                paintObj.setStrokeWidth(minSide * 0.021F);
                paintObj.setStrokeCap(Paint.Cap.ROUND);
                paintObj.setStrokeJoin(Paint.Join.ROUND);

                for (Iterator it4 = ListUtils.listOf(new ZoneKey[]{ZoneKey.UP, ZoneKey.DOWN, ZoneKey.LEFT, ZoneKey.RIGHT}).iterator(); it4.hasNext(); ) {
                    ZoneKey zoneKey = (ZoneKey) it4.next();
                    int highlight = -1;
                    int glow = Color.rgb(158, 158, 158);
                    // A chevron is white only when its direction is active and the painter is not
                    // in editing mode; otherwise it is a fixed gray.
                    paintObj.setColor((arrowState.contains(zoneKey) && !this.interactive) ? highlight : glow);

                    int dirX = zoneKey == ZoneKey.LEFT ? -1 : (zoneKey == ZoneKey.RIGHT ? 1 : 0);
                    int dirY = zoneKey == ZoneKey.UP ? -1 : (zoneKey == ZoneKey.DOWN ? 1 : 0);

                    float originX = armLength * (float) dirX + Float.intBitsToFloat((int) (midpoint >> 32));
                    float originY = armLength * (float) dirY + Float.intBitsToFloat((int) (midpoint & 4294967295L));
                    float chevSpread = armTipSpread;
                    float chevSize = armThickness;

                    // Chevron pointing in the arm's direction
                    Path chevron = new Path();
                    // The tip lies tipOffset beyond the origin along the arm and the two back
                    // corners tipOffset behind it, so the chevron points outward; for UP, dirY is
                    // -1 and the tip sits above.
                    if (dirY != 0) {
                        float tipOffset = (float) dirY * chevSpread;
                        float backY = originY - tipOffset;
                        chevron.moveTo(originX - chevSize, backY);
                        chevron.lineTo(originX, originY + tipOffset);
                        chevron.lineTo(originX + chevSize, backY);
                    } else {
                        float tipOffset = (float) dirX * chevSpread;
                        float backX = originX - tipOffset;
                        chevron.moveTo(backX, originY - chevSize);
                        chevron.lineTo(originX + tipOffset, originY);
                        chevron.lineTo(backX, originY + chevSize);
                    }
                    canvas.drawPath(chevron, paintObj);
                }
            } else {
                // TurboTarget roles get an extra translucent ring at 41% of the box height around
                // the center.
                if (role instanceof TurboTarget) {
                    DrawArea.drawCircle(scope, HashSeeds.withAlpha(HashSeeds.baseColor, 0.32F), boxHeight * 0.41F, midpoint, new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30), 104);
                }

                String labelText = (String) Collections2.getValue(id, this.nodeLabels);

                paintObj.reset();
                paintObj.setAntiAlias(true);
                paintObj.setColor(-1);
                Typeface baseTypeface = Typeface.create("sans-serif-rounded", 0);
                paintObj.setTypeface(Typeface.create(baseTypeface, isPill ? 600 : 700, false));
                paintObj.setLetterSpacing(isPill ? 0.083333336F : 0.0F);
                paintObj.setTextAlign(Paint.Align.CENTER);
                // Pills use a fixed 12dp size and medium weight with letter spacing; other buttons
                // use bold text sized at 42% of the box width.
                paintObj.setTextSize(isPill ? scope.toPx(12.0F) : width * 0.42F);

                float textWidth = paintObj.measureText(labelText);
                float maxWidth = width * 0.84F;
                // Text wider than 84% of the box is shrunk in proportion; at width 100 a label
                // measuring 105 at size 42 drops to 42 × 84 / 105 = 33.6.
                if (textWidth > maxWidth) {
                    paintObj.setTextSize(maxWidth / textWidth * paintObj.getTextSize());
                }

                canvas.save();
                canvas.clipPath(shapePath);
                // Ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline until the glyph box is centered on the midpoint.
                canvas.drawText(labelText, Float.intBitsToFloat((int) (midpoint >> 32)), Float.intBitsToFloat((int) (midpoint & 4294967295L)) - (paintObj.getFontMetrics().ascent + paintObj.getFontMetrics().descent) / 2.0F, paintObj);
                canvas.restore();
            }

            // Matches the saveLayer above and applies drawAlpha to the whole control.
            scope.context().canvas().restore();

            // The selection outline is drawn after the layer restore, so it keeps full opacity
            // however dimmed the control is.
            if (this.interactive && Equality.areEqual(this.selectedId, id)) {
                paintObj.reset();
                paintObj.setAntiAlias(true);
                paintObj.setStyle(Paint.Style.STROKE);
                paintObj.setColor(-13312);
                paintObj.setStrokeWidth(scope.toPx(2.0F));
                canvas.drawPath(shapePath, paintObj);
            }

            // Padlock badge on the top-right corner
            if (!this.interactive && ((TouchActionOutput) this.selection.getValue()).lockedControlIds.contains(id)) {
                // The badge size is 30% of the base height clamped to between 12 and 20 control
                // units, then scaled: height 100 gives 30, which clamps to 20, and at scale 2
                // becomes 40 pixels.
                float handleSize = (float) MathUtils.clamp(baseHeight * 0.3, 12.0, 20.0) * (float) d;

                float cornerX = rectF.right;
                float cornerY = rectF.top;

                paintObj.reset();
                paintObj.setAntiAlias(true);
                paintObj.setColor(-13312);
                paintObj.setStyle(Paint.Style.STROKE);
                paintObj.setStrokeWidth(0.12F * handleSize);

                // The stroked shackle sits above the box's top-right corner, and the filled body
                // below straddles the top edge, both centered on the corner.
                canvas.drawRoundRect(cornerX - 0.22F * handleSize, cornerY - handleSize * 0.42F, cornerX + 0.22F * handleSize, 0.1F * handleSize + cornerY, handleSize * 0.2F, handleSize * 0.2F, paintObj);

                paintObj.setStyle(Paint.Style.FILL);

                canvas.drawRoundRect(cornerX - 0.35F * handleSize, cornerY - 0.05F * handleSize, cornerX + 0.35F * handleSize, cornerY + handleSize * 0.42F, handleSize * 0.08F, handleSize * 0.08F, paintObj);
            }
        }

        // Rings are drawn after every control and outside any layer, so they sit on top at full
        // layer opacity.
        for (Object item : (List) ((TouchActionOutput) this.selection.getValue()).lockRings) {
            SlideReport trace = (SlideReport) item;

            TouchCenter traceCenter = trace.center;
            float tX = (float) (traceCenter.x * this.scale);
            float tY = (float) (traceCenter.y * this.scale);

            long tracePoint = (long) Float.floatToRawIntBits(tX) << 32 | (long) Float.floatToRawIntBits(tY) & 4294967295L;
            double traceRadius = trace.radius;

            // The ring color depends on whether the ring's id is locked; either color is then set
            // to 85% alpha and stroked at 3dp.
            long fillColor = AddressUtils.color(((TouchActionOutput) this.selection.getValue()).lockedControlIds.contains(trace.id) ? 4294916912L : 4278221567L);
            fillColor = HashSeeds.withAlpha(fillColor, 0.85F);
            float radius = (float) (traceRadius * this.scale);
            float strokeWidth = scope.toPx(3.0F);

            DrawArea.drawCircle(scope, fillColor, radius, tracePoint, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 104);
        }

        return Unit.INSTANCE;
    }
}
