/*
 * Composable content lambda that remembers a TooltipTransitionEffect built from its captured
 * states and settings, then renders an icon button driven by that effect. The effect is rebuilt on
 * first composition, or when the interval list instance, kind, mode ordinal, icon function or
 * enabled flag changes. The ten MutableState delegates are never compared, so replacing only one
 * of them keeps the old effect.
 */
package unnamed;

import java.util.ArrayList;

public final class TooltipTransitionLambda implements ActionCallback2 {
    public final boolean $actionEnabled;
    public final MutableState $dragIconController$delegate;
    public final MutableState $errorEffect$delegate;
    public final MutableState $focusBorderShape$delegate;
    public final ArrayList $heightIntervals;
    public final MutableState $iconColor$delegate;
    public final MutableState $iconHeight$delegate;
    public final MutableState $iconWidth$delegate;
    public final byte $kind;
    public final InputMode $mode;
    public final MutableState $optimalReadingHeight$delegate;
    public final QuadFunction $selectedIcon;
    public final MutableState $separatorColor$delegate;
    public final MutableState $textEndMarginSpan$delegate;
    public final MutableState $toggleSecureFlag$delegate;

    /**
     * The ten states are stored in order as toggleSecureFlag, separatorColor, focusBorderShape,
     * iconHeight, iconColor, optimalReadingHeight, errorEffect, dragIconController, iconWidth and
     * textEndMarginSpan, and the effect receives them in that same order.
     */
    public TooltipTransitionLambda(int kind, QuadFunction quadFunction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, InputMode inputMode, ArrayList arrayList, boolean actionEnabled) {
        this.$kind = (byte) kind;
        this.$mode = inputMode;
        this.$selectedIcon = quadFunction;
        this.$actionEnabled = actionEnabled;
        this.$toggleSecureFlag$delegate = mutableState;
        this.$separatorColor$delegate = mutableState2;
        this.$focusBorderShape$delegate = mutableState3;
        this.$iconHeight$delegate = mutableState4;
        this.$iconColor$delegate = mutableState5;
        this.$optimalReadingHeight$delegate = mutableState6;
        this.$errorEffect$delegate = mutableState7;
        this.$dragIconController$delegate = mutableState8;
        this.$iconWidth$delegate = mutableState9;
        this.$textEndMarginSpan$delegate = mutableState10;
        this.$heightIntervals = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changed).intValue();
        // The second argument is false only when the low two bits of changed equal 2; together
        // with bit 0 it lets the composer skip the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ArrayList heightIntervals = this.$heightIntervals;
            // The bitwise | instead of || makes every composer.changed call run on every
            // composition, which keeps their order fixed for the composer's slot tracking.
            boolean intervalsChanged = composer.changedInstance(heightIntervals);
            byte kind = this.$kind;
            boolean anyChanged = intervalsChanged | composer.changed(kind);
            InputMode mode = this.$mode;
            // The mode is compared by ordinal, so two modes with the same ordinal count as
            // unchanged.
            boolean anyChanged1 = anyChanged | composer.changed(mode.ordinal());
            QuadFunction selectedIcon = this.$selectedIcon;
            boolean anyChanged2 = anyChanged1 | composer.changed(selectedIcon);
            boolean actionEnabled = this.$actionEnabled;
            boolean anyChanged3 = anyChanged2 | composer.changed(actionEnabled);
            Object remembered = composer.rememberedValue();
            // EMPTY in the slot marks the first composition, so an effect is always built then.
            if (anyChanged3 || remembered == ComposerConstants.EMPTY) {
                TooltipTransitionEffect effect = new TooltipTransitionEffect(kind, selectedIcon, this.$toggleSecureFlag$delegate, this.$separatorColor$delegate, this.$focusBorderShape$delegate, this.$iconHeight$delegate, this.$iconColor$delegate, this.$optimalReadingHeight$delegate, this.$errorEffect$delegate, this.$dragIconController$delegate, this.$iconWidth$delegate, this.$textEndMarginSpan$delegate, mode, heightIntervals, actionEnabled);
                composer.updateRememberedValue(effect);
                remembered = effect;
            }
            // The remembered effect is the button's value supplier; all the other arguments before
            // Palette.buttonContent are null or false, and the two integers are fixed flags.
            BoundsUtils.iconButton((ValueSupplier) remembered, null, false, null, null, null, Palette.buttonContent, composer, 805306368, 510);
        } else {
            // When skipped, the remembered effect is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
