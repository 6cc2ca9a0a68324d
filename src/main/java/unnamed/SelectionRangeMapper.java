/*
 * Maps four arguments to a selection range. mode picks the rule and bounds is the fixed selection.
 * Mode 0 returns a TextSelectionLayout range running from an offset to one end of the text. Any
 * other mode joins bounds with the handler's current selection to make a new Selection.
 */
package unnamed;

public final class SelectionRangeMapper implements QuadFunction {
    public final byte mode;
    public final Selection bounds;

    public SelectionRangeMapper(Selection selection, byte modeId) {
        mode = modeId;
        bounds = selection;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        Object worst;
        switch (mode) {
            case 0:
                TextSelectionLayout textSelectionLayout = (TextSelectionLayout) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                int intValue = ((Integer) third).intValue();
                ((Boolean) fourth).getClass();
                Selection selection = bounds;
                boolean crossed = selection.handlesCrossed;
                // With the flag set, the range runs from intValue to the text end, or to 0 when
                // handles are crossed. For text length 10 and offset 4 that gives rangeOf(4, 10)
                // or rangeOf(4, 0). Without the flag the order flips: rangeOf(10, 4) when crossed,
                // else rangeOf(0, 4).
                if (booleanValue) {
                    if (crossed) {
                        worst = textSelectionLayout.rangeOf(intValue, 0);
                    } else {
                        worst = textSelectionLayout.rangeOf(intValue, textSelectionLayout.layoutResult.layoutInput.annotatedText.plainText.length());
                    }
                } else {
                    if (crossed) {
                        worst = textSelectionLayout.rangeOf(textSelectionLayout.layoutResult.layoutInput.annotatedText.plainText.length(), intValue);
                    } else {
                        worst = textSelectionLayout.rangeOf(0, intValue);
                    }
                }
                return worst;
            default:
                SelectionHandler selectionHandler = (SelectionHandler) first;
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                ((Integer) third).getClass();
                boolean booleanValue3 = ((Boolean) fourth).booleanValue();
                Selection currentSelection = selectionHandler.getSelection();
                // With no current selection there is nothing to join, so the result is null.
                if (currentSelection == null) {
                    return null;
                }
                TextPosition textPosition = currentSelection.end;
                TextPosition textPosition2 = currentSelection.start;
                Selection selection2 = bounds;
                // With the flag, bounds.start is kept. The new end is the current start, marked
                // crossed, when fourth is true, and the current end otherwise. Without the flag,
                // bounds.end is kept and the new start is the current end (crossed) or the current
                // start.
                if (booleanValue2) {
                    TextPosition textPosition3 = selection2.start;
                    return booleanValue3 ? new Selection(textPosition3, textPosition2, true) : new Selection(textPosition3, textPosition, false);
                }
                TextPosition textPosition4 = selection2.end;
                return booleanValue3 ? new Selection(textPosition, textPosition4, true) : new Selection(textPosition2, textPosition4, false);
        }
    }
}
