/*
 * Composable content body that, when recomposition is needed, reads the current View and registers
 * five effects through Effects.runEffect, each with a remembered action. Four actions are
 * ViewEffect objects over the view and valueState, told apart by a byte tag from 0 to 3. The fifth
 * is a WindowFocusAction built from the click handler, shape, colors, enabled flag, interaction
 * and the checked and thumb states. Remembered slots are read by position, so these calls must
 * keep the same order across recompositions.
 */
package unnamed;

import android.view.View;

public final class SwitchEffectContent implements Function3 {
    public final MutableState valueState;
    public final EmulatorSession colors;
    public final ValueSupplier onClick;
    public final ImportInbox2 shape;
    public final boolean enabled;
    public final LifecycleOwner interaction;
    public final MutableState checkedState;
    public final MutableState thumbState;

    public SwitchEffectContent(MutableState valueState, EmulatorSession colors, ValueSupplier onClick, ImportInbox2 shape, boolean enabled, LifecycleOwner interaction, MutableState checkedState, MutableState thumbState) {
        this.valueState = valueState;
        this.colors = colors;
        this.onClick = onClick;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.checkedState = checkedState;
        this.thumbState = thumbState;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SlotScope slotScope = (SlotScope) obj;
        Composer composer = (Composer) obj2;
        int changedBits = ((Integer) obj3).intValue();
        slotScope.getClass();

        // The second argument is false only when bit 4 is set and bit 0 is clear: changedBits 16
        // gives 16 & 17 == 16, so false, while 17 gives 17, so true. When shouldExecute returns
        // false, the whole group is skipped.
        if (composer.shouldExecute(changedBits & 1, (changedBits & 17) != 16)) {
            View view = (View) composer.consume(CompositionLocals.LocalView);

            Drivers4 _trackHeader = Equality.FIRST;
            boolean _viewChanged = composer.changedInstance(view);
            MutableState _ipsState = valueState;
            boolean _other = _viewChanged | composer.changed(_ipsState);
            // The action is rebuilt when the view instance or valueState changed, or when the slot
            // still holds ComposerSupport.INSTANCE, which marks a slot never filled; otherwise the
            // earlier action is reused.
            Object _action = composer.rememberedValue();
            Object ds = ComposerSupport.INSTANCE;

            if (_other || _action == ds) {
                _action = new ViewEffect(view, _ipsState, (byte) 0);
                composer.updateRemembered(_action);
            }

            Effects.runEffect(_trackHeader, (ValueSupplier) _action, null, null, null, false, null, null, composer, 0x6, 0x1fc);
            _trackHeader = Equality.SECOND;
            _other = composer.changedInstance(view) | composer.changed(_ipsState);
            _action = composer.rememberedValue();

            if (_other || _action == ds) {
                _action = new ViewEffect(view, _ipsState, (byte) 1);
                composer.updateRemembered(_action);
            }

            Effects.runEffect(_trackHeader, (ValueSupplier) _action, null, null, null, false, null, null, composer, 0x6, 0x1fc);

            EmulatorSession _colors = colors;
            // This effect is keyed by a composable lambda that renders ThumbIconContent over the
            // remembered fast-forward state, not by an Equality constant like the other four.
            MutableState _fpsState = Constraints3.rememberState(_colors.fastForwardState, composer);
            _trackHeader = BoundsUtils.composableLambda(-719050048, new ThumbIconContent(_fpsState, (byte) 10), composer);
            _other = composer.changedInstance(view) | composer.changed(_ipsState);
            _action = composer.rememberedValue();

            if (_other || _action == ds) {
                _action = new ViewEffect(view, _ipsState, (byte) 2);
                composer.updateRemembered(_action);
            }

            Effects.runEffect(_trackHeader, (ValueSupplier) _action, null, null, null, false, null, null, composer, 0x6, 0x1fc);

            // This action captures eight inputs, so each one is checked for change; leaving one
            // out would keep a WindowFocusAction that holds a stale value.
            _trackHeader = Equality.THIRD;
            boolean _viewChanged2 = composer.changedInstance(view);
            ValueSupplier supplier = onClick;
            _other = _viewChanged2 | composer.changed(supplier);
            ImportInbox2 _shape = shape;
            _other |= composer.changedInstance(_shape) | composer.changedInstance(_colors);
            boolean _enabled = enabled;
            _other |= composer.changed(_enabled);
            LifecycleOwner _interaction = interaction;
            _other |= composer.changedInstance(_interaction);
            MutableState _checked = checkedState;
            _other |= composer.changed(_checked);
            MutableState _thumb = thumbState;
            boolean _other2 = _other | composer.changed(_thumb);
            _action = composer.rememberedValue();

            if (_other2 || _action == ds) {
                _action = new WindowFocusAction(view, supplier, _shape, _colors, _enabled, _interaction, _checked, _thumb);
                composer.updateRemembered(_action);
            }

            Effects.runEffect(_trackHeader, (ValueSupplier) _action, null, null, null, false, null, null, composer, 0x6, 0x1fc);
            _trackHeader = Equality.FOURTH;
            _other = composer.changedInstance(view) | composer.changed(_ipsState);
            _action = composer.rememberedValue();

            if (_other || _action == ds) {
                _action = new ViewEffect(view, _ipsState, (byte) 3);
                composer.updateRemembered(_action);
            }

            Effects.runEffect(_trackHeader, (ValueSupplier) _action, null, null, null, false, null, null, composer, 0x6, 0x1fc);
        } else {
            // Skipping leaves every previously remembered action and effect as it was.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
