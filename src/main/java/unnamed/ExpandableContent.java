/*
 * Holds expanded and loading flags as observable state and composes an effect that runs only while
 * either flag is true. composeContent follows the restart-group pattern: it computes dirty bits,
 * remembers a state once, and registers itself to be re-run with the same flags on recomposition.
 */
package unnamed;

public final class ExpandableContent {
    public final ObjectList observers = new ObjectList(new ContentItem[16]);
    public final ObservableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
    public long lastEpoch = Long.MIN_VALUE;
    public final ObservableState expanded = StateFactory.mutableStateOf(Boolean.TRUE);

    public final void composeContent(int flags, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Bit 4 marks this instance as changed and 2 as unchanged; with flags 0 and an unchanged
        // instance, dirty is 2, so shouldExecute receives 0 and false.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Arrangement empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            if (!((Boolean) this.expanded.getValue()).booleanValue() && !((Boolean) this.loading.getValue()).booleanValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changedInstance(this);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when this instance changed or nothing was remembered yet,
                // and it is launched keyed on this.
                if (changed || effect == empty) {
                    effect = new ExpandEffect(mutableState, this, null);
                    composer.updateRememberedValue(effect);
                }
                SocketUtils.launchedEffect((ActionCallback2) effect, composer, this);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, flags, (byte) 14);
        }
    }
}
