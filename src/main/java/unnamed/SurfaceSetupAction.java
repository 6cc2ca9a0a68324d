/*
 * Keeps every argument of a TextFieldUtilsKt.Shared call so the call can be repeated with a new
 * composer. invoke ignores the incoming changed value. It sets bit 0 of the saved $$changed flags
 * and passes them through updateChangedFlags. It then calls Shared with the same stored arguments,
 * the new composer and the saved $$default.
 */
package unnamed;

import java.util.UUID;

public final class SurfaceSetupAction implements ActionCallback2 {
    public final ValueTransform $animationSpec;
    public final ActionCallback2 $aspectRatio;
    public final boolean $decay;
    public final ActionCallback2 $exitAnimationSpec;
    public final Layout2 $footer;
    public final ValueSupplier $gesturesEnabled;
    public final TouchLayoutReference $next;
    public final ValueTransform $onFatal;
    public final UUID $overscroll;
    /**
     * Change flags and default mask of the captured call; the mask is passed on unchanged.
     */
    public final int $$changed;
    public final int $$default;
    public final Alignment3 $top;
    public final float $weight;
    public final boolean $wrapped;
    public final Disposable $youthful;
    public final InputMode $format;
    public final Rect2 $actions;
    public final Rect2 $wrapEnabled;
    public final ActionCallback2 $back;

    public SurfaceSetupAction(Layout2 footer, TouchLayoutReference next, Disposable youthful, float weight, Alignment3 top, InputMode format, boolean wrapped, Rect2 actions, ValueTransform animationSpec, boolean decay, UUID overscroll, ValueTransform onFatal, ActionCallback2 exitAnimationSpec, Rect2 wrapEnabled, ValueSupplier gesturesEnabled, ActionCallback2 aspectRatio, ActionCallback2 back, int changed, int defaults) {
        this.$footer = footer;
        this.$next = next;
        this.$youthful = youthful;
        this.$weight = weight;
        this.$top = top;
        this.$format = format;
        this.$wrapped = wrapped;
        this.$actions = actions;
        this.$animationSpec = animationSpec;
        this.$decay = decay;
        this.$overscroll = overscroll;
        this.$onFatal = onFatal;
        this.$exitAnimationSpec = exitAnimationSpec;
        this.$wrapEnabled = wrapEnabled;
        this.$gesturesEnabled = gesturesEnabled;
        this.$aspectRatio = aspectRatio;
        this.$back = back;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit: saved flags of 6 become 7 before updateChangedFlags.
        final int changed = RuntimeHelpers.updateChangedFlags(this.$$changed | 1);
        TextFieldUtilsKt.Shared($footer, $next, $youthful, $weight, $top, $format, $wrapped, $actions, $animationSpec, $decay, $overscroll, $onFatal, $exitAnimationSpec, $wrapEnabled, $gesturesEnabled, $aspectRatio, $back, composer, changed, $$default);
        return Unit.INSTANCE;
    }

}
