/*
 * Drives a ScrollController from positions offered over time, keeping the last position scrolled
 * to in lastPosition. Every call first fetches the current LayoutHandle from frameSource. offer
 * and isReady try a scroll from lastPosition to the new position only while the handle is attached
 * and isWithinBounds holds. offerWithPriority scrolls unconditionally, and remove checks the
 * bounds only after its attempt. A null handle makes offer and isReady return true, and
 * offerWithPriority and remove return false. clear resets only the controller and leaves
 * lastPosition as it is.
 */
package unnamed;

public final class ScrollSeekController implements TimedEventQueue {
    public final ValueSupplier boundsSource;
    public final ScrollController scrollController;
    public final ValueSupplier frameSource;
    /**
     * Starts at 0. It changes only when tryScroll reports success or after the unconditional
     * scroll in offerWithPriority.
     */
    public long lastPosition;

    public ScrollSeekController(ScrollBounds scrollBounds, ScrollController controller, ValueSupplier valueSupplier) {
        this.boundsSource = scrollBounds;
        this.scrollController = controller;
        this.frameSource = valueSupplier;
        this.lastPosition = 0L;
    }

    @Override
    public final boolean offer(long j, SelectionAdjuster selectionAdjuster) {
        LayoutHandle layoutHandle = (LayoutHandle) this.frameSource.get();
        if (layoutHandle != null) {
            if (!layoutHandle.isAttached() || !isWithinBounds()) {
                return false;
            }
            long j2 = this.lastPosition;
            if (this.scrollController.tryScroll(layoutHandle, j, j2, selectionAdjuster, false)) {
                this.lastPosition = j;
            }
        }
        return true;
    }

    /**
     * With no bounds supplier, every position counts as within. Otherwise the supplied long is
     * checked against the scroll controller.
     */
    public final boolean isWithinBounds() {
        ValueSupplier valueSupplier = this.boundsSource;
        if (valueSupplier == null) {
            return true;
        }
        long longValue = ((Number) valueSupplier.get()).longValue();
        return ScrollBoundsUtil.isWithin(this.scrollController, longValue);
    }

    @Override
    public final boolean offerWithPriority(long j, SelectionAdjuster adjuster, int i) {
        LayoutHandle a = (LayoutHandle) this.frameSource.get();
        if (a != null && a.isAttached()) {
            this.scrollController.scroll(a, j, adjuster, false);
            this.lastPosition = j;
            return this.isWithinBounds();
        }
        return false;
    }

    @Override
    public final boolean isReady(long j) {
        LayoutHandle a = (LayoutHandle) this.frameSource.get();
        if (a != null) {
            if (!a.isAttached() || !this.isWithinBounds()) {
                return false;
            }
            long j2 = this.lastPosition;
            SelectionAdjuster adjuster = SelectionMode.DEFAULT;
            if (this.scrollController.tryScroll(a, j, j2, adjuster, false)) {
                this.lastPosition = j;
            }
        }
        return true;
    }

    @Override
    public final void clear() {
        this.scrollController.reset();
    }

    @Override
    public final boolean remove(long time) {
        LayoutHandle a = (LayoutHandle) this.frameSource.get();
        if (a != null && a.isAttached()) {
            long position = this.lastPosition;
            SelectionAdjuster adjuster = SelectionMode.DEFAULT;
            if (this.scrollController.tryScroll(a, time, position, adjuster, false)) {
                this.lastPosition = time;
            }
            return this.isWithinBounds();
        }
        return false;
    }
}
