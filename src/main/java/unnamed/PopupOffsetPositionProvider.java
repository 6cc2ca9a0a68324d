package unnamed;

public final class PopupOffsetPositionProvider implements lq1 {
    public final int offset;

    public PopupOffsetPositionProvider(int offset) {
        this.offset = offset;
    }

    // Centers the popup horizontally on the anchor and places it above the anchor,
    // or below it when there is no room above.
    @Override
    public final long d(tm0 anchorBounds, long windowSize, Listener listener, long popupSize) {
        int left = anchorBounds.a;
        // Popup width and height are the high and low 32 bits of popupSize. windowSize is split
        // the same way.
        int x = ((anchorBounds.c() - ((int) (popupSize >> 32))) / 2) + left;
        if (x < 0) {
            x = anchorBounds.a;
        } else if (x + ((int) (popupSize >> 32)) > ((int) (windowSize >> 32))) {
            x = anchorBounds.c - ((int) (popupSize >> 32));
        }
        int above = anchorBounds.b - ((int) (popupSize & 4294967295L));
        int offset = this.offset;
        int y = above - offset;
        // Packs x into the high 32 bits and y into the low 32 bits. For example, b=50, a popup
        // height of 40 and an offset of 20 give y=-10, so d+20 is used instead.
        return (((long) x) << 32) | ((y < 0 ? anchorBounds.d + offset : y) & 4294967295L);
    }
}
