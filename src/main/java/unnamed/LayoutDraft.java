/*
 * Edit session over a layout snapshot for a draft context, keeping the starting layout, the
 * current one and a version that grows with each accepted change. Edits go through applyEdit,
 * which checks the owner thread, the closed state and the version before it runs a transform and
 * validates its result; update is the entry keyed by the expected layout instead of a version
 * number.
 */
package unnamed;

public final class LayoutDraft {
    public final DraftContext config;
    public final Layout2 initial;
    public Layout2 current;
    public long version;
    public boolean closed;
    public Thread owner;
    /** One instance made by factory on first use. */
    public DraftFactory factory;
    public Object instance;
    public boolean initialized;

    // The draft is bound to the first thread that operates on it.
    public final synchronized void checkOwner() {
        // Because the method is synchronized, the check and set of the first owner happen
        // atomically, so two threads racing on a fresh draft cannot both become owner.
        Thread currentThread = Thread.currentThread();
        Thread thread = this.owner;
        if (thread == null) {
            this.owner = currentThread;
            thread = currentThread;
        }
        if (thread != currentThread) {
            throw new IllegalStateException("布局草稿只能由首次操作的 owner 线程使用");
        }
    }

    // Owner check of the edits that go by layout rather than version.
    public final void checkOpen() {
        checkOwner();
    }

    /** applyEdit against the layout expected to be current: another layout means a stale edit. */
    public final EditResult update(Layout2 expected, ValueTransform edit) {
        checkOwner();
        // When the draft is closed, the layout check is skipped so that applyEdit reports
        // ClosedResult; when expected is current, the current version is passed and the version
        // check passes.
        if (!this.closed && expected != this.current) {
            return StaleVersionResult.INSTANCE;
        }
        return applyEdit(this.version, edit);
    }

    public LayoutDraft(DraftContext draftContext, Layout2 layout2) {
        draftContext.getClass();
        layout2.getClass();
        this.config = draftContext;
        this.initial = layout2.copy();
        this.current = layout2.copy();
        byte b = draftContext.target;
        ScreenMode screenMode = draftContext.screenMode;
        LayoutTargets.check(null, b);
        // The snapshot must already fit the context, with the same target and a video position
        // present exactly when the screen mode is not CASTING; otherwise construction does not
        // complete.
        if (layout2.target != b) {
            Logger.fail("记录目标与快照机型不一致");
            throw null;
        }
        if ((screenMode == ScreenMode.CASTING) != (layout2.videoPosition == null)) {
            Logger.fail("投屏手柄不能保存本机视频；横竖屏必须包含视频位置");
            throw null;
        }
    }

    public final EditResult applyEdit(long j, ValueTransform valueTransform) {
        checkOwner();
        checkOwner();
        if (this.closed) {
            return ClosedResult.INSTANCE;
        }
        checkOwner();
        if (j != this.version) {
            return StaleVersionResult.INSTANCE;
        }
        checkOwner();
        // Rejecting at Long.MAX_VALUE keeps the version++ below from overflowing.
        if (this.version == Long.MAX_VALUE) {
            return new RejectedResult("草稿版本已耗尽");
        }
        Layout2 layout22;
        try {
            Object edited = valueTransform.invoke(this.current);
            Layout2 layout2 = (Layout2) edited;
            DraftContext draftContext = this.config;
            byte b = draftContext.target;
            ScreenMode screenMode = draftContext.screenMode;
            LayoutTargets.check(null, b);
            layout2.getClass();
            if (layout2.target != b) {
                throw new IllegalArgumentException("记录目标与快照机型不一致");
            }
            if ((screenMode == ScreenMode.CASTING) != (layout2.videoPosition == null)) {
                throw new IllegalArgumentException("投屏手柄不能保存本机视频；横竖屏必须包含视频位置");
            }
            layout22 = (Layout2) edited;
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "布局修改非法";
            }
            return new RejectedResult(message);
        }
        // An edit equal to the current layout is applied without a version bump; otherwise, at
        // version 3 for example, the copy is stored and the version becomes 4, so a caller still
        // holding 3 gets StaleVersionResult.
        if (!Equality.areEqual(layout22, this.current)) {
            this.current = layout22.copy();
            this.version++;
        }
        return AppliedResult.INSTANCE;
    }
}
