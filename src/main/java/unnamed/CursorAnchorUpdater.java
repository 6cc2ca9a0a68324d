/*
 * Builds an Android CursorAnchorInfo from the text field state held in this object's fields and
 * sends it to the input method for the view kept in lazyHost. The caller must fill textFieldValue,
 * textLayout, offsetMapping, startBox and endBox before calling updateCursorAnchorInfo, which
 * reads all of them without null checks. The four show flags choose which sections are added. One
 * Builder, one float matrix and one Matrix are kept and reused on every call, so the builder is
 * reset at the start of each update.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final RenderSurface renderSurface;
    /**
     * first holds the target View and second a LazyValue that yields the InputMethodManager.
     */
    public final Store lazyHost;
    public final Object lock;
    public boolean monitoringEnabled;
    public boolean pending;
    /**
     * Sees the matrix before localToScreen does; starts as Empty.NO_OP.
     */
    public ValueTransform transformer;
    public final CursorAnchorInfo.Builder builder;
    /**
     * Starts as Matrix4.identity(), goes through transformer and localToScreen, and is then copied
     * into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public TextFieldValue textFieldValue;
    public TextLayoutResult textLayout;
    public OffsetMapping offsetMapping;
    /**
     * Visible bounds: clips the insertion-marker and character flags and picks the line range for
     * visible line bounds.
     */
    public CharacterBox startBox;
    /**
     * Sent as the editor bounds on API 33 and later.
     */
    public CharacterBox endBox;
    public boolean showInsertionMarker;
    public boolean showComposing;
    /**
     * showTextBounds gates the API 33 editor bounds and showEditorBounds gates the API 34 visible
     * line bounds.
     */
    public boolean showTextBounds;
    public boolean showEditorBounds;

    public CursorAnchorUpdater(RenderSurface renderSurface, Store lazyHost) {
        this.renderSurface = renderSurface;
        this.lazyHost = lazyHost;
        this.lock = new Object();
        this.transformer = Empty.NO_OP;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrix4.identity();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        LazyValue imeHolder = (LazyValue) lazyHost.second;
        InputMethodManager im = (InputMethodManager) imeHolder.getValue();
        View v = (View) lazyHost.first;
        // Nothing is sent, and pending keeps its value, while the input method is not active for
        // this view.
        if (!im.isActive(v)) {
            return;
        }
        // Order matters: the transformer sees the values first, localToScreen then maps them to
        // screen space, and only that result is copied into the Matrix given to the builder.
        this.transformer.invoke(new Matrix4(this.matrixValues));
        this.renderSurface.localToScreen(this.matrixValues);
        Equality.setFrom(this.matrix, this.matrixValues);
        TextFieldValue tfv = this.textFieldValue;
        long selection = tfv.selection;
        OffsetMapping om = this.offsetMapping;
        TextLayoutResult layout = this.textLayout;
        GlyphBounds text = layout.glyphBounds;
        CharacterBox rawBounds = this.startBox;
        float bot = rawBounds.bottom;
        float top = rawBounds.top;
        CharacterBox textRect = this.endBox;
        boolean showInsert = this.showInsertionMarker;
        boolean showCompose = this.showComposing;
        boolean showText = this.showTextBounds;
        boolean showEditor = this.showEditorBounds;
        CursorAnchorInfo.Builder cb = this.builder;
        ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).reset();
        ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).setMatrix(this.matrix);
        TextRange comp = tfv.composition;
        int selStart = TextRange.start(selection);
        int selEnd = TextRange.end(selection);
        ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).setSelectionRange(selStart, selEnd);
        // Flag 4 (RTL) is set for any position whose bidi direction equals Rtl.
        ResolvedDirection primary = ResolvedDirection.Rtl;
        if (showInsert && selStart >= 0) {
            int line = om.originalToTransformed(selStart);
            CharacterBox cursor = layout.cursorRect(line);
            // x is clamped to 0 through the upper 32 bits of layout.size, so a cursor left of 0 is
            // reported at 0.
            float x = MathUtils.clamp(cursor.left, 0.0f, (int) (layout.size >> 32));
            boolean topIn = BoundsUtils.containsInclusive(rawBounds, x, cursor.top);
            boolean botIn = BoundsUtils.containsInclusive(rawBounds, x, cursor.bottom);
            boolean bidi = layout.bidiDirection(line) == primary;
            // Flag 1 when either end of the cursor is inside rawBounds, flag 2 unless both are.
            // Top inside and bottom outside gives 3, both inside gives 1, and neither gives 2.
            // cursor.bottom is passed as both baseline and bottom.
            int flags = (topIn || botIn ? 1 : 0) | ((topIn && botIn) ? 0 : 2);
            if (bidi) {
                flags |= 4;
            }
            ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
        }
        if (showCompose) {
            // -1 when there is no composition, which fails the range test below.
            int compStart = -1;
            int compEnd = -1;
            if (comp != null) {
                compStart = TextRange.start(comp.packed);
            }
            if (comp != null) {
                compEnd = TextRange.end(comp.packed);
            }
            // Needs a non-empty composition that starts at 0 or later; a collapsed range adds
            // nothing.
            if (compStart >= 0 && compStart < compEnd) {
                ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).setComposingText(compStart, tfv.annotatedString.text.subSequence(compStart, compEnd));
                int line0 = om.originalToTransformed(compStart);
                int line1 = om.originalToTransformed(compEnd);
                // Four floats per transformed offset. With an identity mapping and composition
                // 3..5 it holds 8 floats, and offset 4 reads from index 4.
                float[] quads = new float[(line1 - line0) * 4];
                // Fills the boxes for transformed range [line0, line1), packed by Range.pack.
                text.fillBoundingBoxes(Range.pack(line0, line1), quads);
                for (int pos = compStart; pos < compEnd; pos++) {
                    int line = om.originalToTransformed(pos);
                    int base = (line - line0) * 4;
                    float left = quads[base];
                    float qTop = quads[base + 1];
                    float right = quads[base + 2];
                    float qBot = quads[base + 3];
                    // Bit 1 only when the box overlaps rawBounds on both axes; & on 0/1 values
                    // acts as a logical and.
                    int flags = (rawBounds.left < right ? 1 : 0) & (left < rawBounds.right ? 1 : 0) & (top < qBot ? 1 : 0) & (qTop < bot ? 1 : 0);
                    // Bit 2 when either the top-left or the bottom-right corner lies outside
                    // rawBounds.
                    if (!BoundsUtils.containsInclusive(rawBounds, left, qTop) || !BoundsUtils.containsInclusive(rawBounds, right, qBot)) {
                        flags |= 2;
                    }
                    if (layout.bidiDirection(line) == primary) {
                        flags |= 4;
                    }
                    ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).addCharacterBounds(pos, left, qTop, right, qBot, flags);
                }
            }
        }
        // Editor bounds need API 33 and visible line bounds need API 34; older versions leave
        // these sections out.
        if (Build.VERSION.SDK_INT >= 33) {
            if (showText) {
                Api33.setEditorBounds(cb, textRect);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            if (showEditor) {
                if (!rawBounds.isEmpty()) {
                    int lastLine = text.lineCount - 1;
                    if (lastLine < 0) lastLine = 0;
                    int lineStart = MathUtils.clampInt(text.lineForVerticalPosition(top), 0, lastLine);
                    int lineEnd = MathUtils.clampInt(text.lineForVerticalPosition(bot), 0, lastLine);
                    if (lineStart <= lineEnd) {
                        int line = lineStart;
                        while (true) {
                            // The horizontal extent comes from layout and the vertical extent from
                            // the glyph bounds.
                            CursorBuilder.addVisibleLineBounds(cb, layout.lineLeft(line), text.lineTop(line), layout.lineRight(line), text.lineBottom(line));
                            if (line == lineEnd) break;
                            line++;
                        }
                    }
                }
            }
        }
        CursorAnchorInfo result = ((android.view.inputmethod.CursorAnchorInfo.Builder) cb).build();
        InputMethodManager imm = (InputMethodManager) imeHolder.getValue();
        imm.updateCursorAnchorInfo(v, result);
        // Cleared only after the info has been sent.
        this.pending = false;
    }
}
