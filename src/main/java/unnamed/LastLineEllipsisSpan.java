/*
 * A zero-width leading-margin span used only for its drawing hook. When its start falls on the
 * layout's last line and that line is ellipsized, it shifts the canvas horizontally by the sum of
 * the line's start and end offsets from NetUtils.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LastLineEllipsisSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Returning 0 reserves no margin, so the text is not indented.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int lastLine;
        // Without a layout or paint, or when the span starts on any line other than the last, the
        // canvas is left alone.
        if (layout == null || p == null || (lastLine = layout.getLineForOffset(start)) != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = LayoutHelpers.LOCAL;
        // Only a line with a positive ellipsis count gets shifted.
        if (layout.getEllipsisCount(lastLine) <= 0) {
            return;
        }
        float offset = NetUtils.lineStartOffset(layout, lastLine, p) + NetUtils.lineEndOffset(layout, lastLine, p);
        // When the sum is zero there is nothing to shift, so translate is skipped.
        if (offset == 0.0f) {
            return;
        }
        // Shifts the canvas so the ellipsized last line is drawn offset
        c.translate(offset, 0.0f);
    }
}
