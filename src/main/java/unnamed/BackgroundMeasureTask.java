/*
 * Runs one text measurement inside a nested mutable snapshot made from the current global
 * snapshot. The constructor captures the text, style spec, resolver, density and soft-wrap flag.
 * run() copies them into locals and opens a trace section. It then enters the nested snapshot and
 * builds a TextMeasureState, calling prepare() and then measure(). If measuring succeeds, the
 * snapshot is applied and disposed. If it throws, the snapshot is disposed without being applied
 * and the throwable is rethrown.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {

    public final TextStyleSpec textInput;
    public final Listener fontFamilyResolver;
    public final String text;
    public final sy textStyle;
    public final DensityProvider density;
    public final boolean softWrap;

    public BackgroundMeasureTask(TextStyleSpec textInput, Listener fontFamilyResolver, String text, sy textStyle, DensityProvider density, boolean softWrap) {
        this.textInput = textInput;
        this.fontFamilyResolver = fontFamilyResolver;
        this.text = text;
        this.textStyle = textStyle;
        this.density = density;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        final TextStyleSpec textInput2 = textInput;
        final Listener fontFamilyResolver2 = fontFamilyResolver;
        final String text2 = text;
        final sy textStyle2 = textStyle;
        final DensityProvider density2 = density;
        boolean softWrap2 = softWrap;
        // The matching endSection is in the outer finally, so the trace section closes even when
        // snapshot creation or measuring throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            ProcessInfo currentGlobalSnapshot = SnapshotRegistry.current();
            EditableSnapshot mutableSnapshot = currentGlobalSnapshot instanceof EditableSnapshot ? (EditableSnapshot) currentGlobalSnapshot : null;
            // Only an EditableSnapshot can create a nested snapshot. For any other current
            // snapshot, mutableSnapshot is null, so this is null too and the exception below is
            // thrown.
            EditableSnapshot createNonObservableSnapshot = mutableSnapshot == null ? null : mutableSnapshot.createNested(null, null);
            if (createNonObservableSnapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // enter() returns the snapshot that was current, and the inner finally restores
                // it, so the thread's snapshot is reset even when measuring throws.
                ProcessInfo previous = createNonObservableSnapshot.enter();
                try {
                    // Both collection arguments are the shared empty value. prepare() is called
                    // before measure() on the same state object.
                    TextMeasureState textLayoutState = new TextMeasureState(text2, StateFactory.withDefaults(textInput2, fontFamilyResolver2), Collections3.EMPTY, Collections3.EMPTY, density2, textStyle2, softWrap2);
                    textLayoutState.prepare();
                    textLayoutState.measure();
                } finally {
                    ProcessInfo.restore(previous);
                }
            } catch (Throwable failure) {
                // A failed measurement discards the snapshot without applying it
                createNonObservableSnapshot.dispose();
                throw failure;
            }
            // Applying happens only after the previous snapshot has been restored and only when no
            // throwable escaped the block above. The result of apply() goes through check() before
            // the snapshot is disposed.
            createNonObservableSnapshot.apply().check();
            createNonObservableSnapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
