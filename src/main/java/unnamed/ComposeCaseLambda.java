/*
 * Three-argument callback whose caseId selects one of five settings rows to compose. Cases 0 and 1
 * build switch rows and cases 2 and 3 build choice rows; any other id builds a slider, then a
 * divider, then a percent label. Each case reads the current value from stateValue and passes a
 * SettingLambda bound to owner as the change handler, keeping it in the composer's remembered
 * slot. The first argument is ignored; the second must be a UiComposer and the third an Integer of
 * change flags.
 */
package unnamed;

import java.util.List;

public final class ComposeCaseLambda implements ActionCallback3 {
    public final byte caseId;
    public final ImportInbox2 owner;
    public final ValueHolder2 stateValue;

    public ComposeCaseLambda(ImportInbox2 importInbox2, ValueHolder2 valueHolder2, byte b) {
        this.caseId = b;
        this.owner = importInbox2;
        this.stateValue = valueHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        SlotMarker empty = SlotDefaults.EMPTY;
        ValueHolder2 stateValue = this.stateValue;
        ImportInbox2 owner = this.owner;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 together
                // differ from 16. For example, changed = 0x10 gives (0, false). When shouldExecute
                // returns false, the row's group is skipped to its end.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String label = ResourceText.stringResource(2131296831, composer);
                    boolean checked = (Boolean) stateValue.getValue();
                    boolean ownerChanged = composer.changed(owner);
                    // The handler is rebuilt only when owner has changed or the slot holds the
                    // SlotDefaults.EMPTY sentinel. Recompositions with the same owner therefore
                    // reuse one SettingLambda.
                    Object cached = composer.rememberedValue();
                    if (ownerChanged || cached == empty) {
                        cached = new SettingLambda(owner, (byte) 8);
                        composer.updateRememberedValue(cached);
                    }
                    SettingsRows.switchRow(label, checked, false, (ValueTransform) cached, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String label = ResourceText.stringResource(2131296841, composer);
                    boolean checked = (Boolean) stateValue.getValue();
                    boolean ownerChanged = composer.changed(owner);
                    Object cached = composer.rememberedValue();
                    if (ownerChanged || cached == empty) {
                        cached = new SettingLambda(owner, (byte) 10);
                        composer.updateRememberedValue(cached);
                    }
                    SettingsRows.switchRow(label, checked, false, (ValueTransform) cached, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String label = ResourceText.stringResource(2131296829, composer);
                    // The options are DisplayOption.ALL, and a new LabelLambda is made on every
                    // pass; only the change handler is remembered.
                    DisplayOption value = (DisplayOption) stateValue.getValue();
                    LabelLambda labeler = new LabelLambda((byte) 9);
                    boolean ownerChanged = composer.changed(owner);
                    Object cached = composer.rememberedValue();
                    if (ownerChanged || cached == empty) {
                        cached = new SettingLambda(owner, (byte) 7);
                        composer.updateRememberedValue(cached);
                    }
                    ValueTransform onSelect = (ValueTransform) cached;
                    SettingsRows.choiceRow(label, DisplayOption.ALL, value, labeler, false, null, onSelect, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String label = ResourceText.stringResource(2131296836, composer);
                    // Only two PixelMode values are offered, and the list is rebuilt on each pass.
                    List options = ListBuilders.listOf(new PixelMode[]{PixelMode.ADAPTIVE, PixelMode.PIXEL_ALIGNED});
                    PixelMode value = (PixelMode) stateValue.getValue();
                    LabelLambda labeler = new LabelLambda((byte) 8);
                    boolean ownerChanged = composer.changed(owner);
                    Object cached = composer.rememberedValue();
                    if (ownerChanged || cached == empty) {
                        cached = new SettingLambda(owner, (byte) 6);
                        composer.updateRememberedValue(cached);
                    }
                    SettingsRows.choiceRow(label, options, value, labeler, false, null, (ValueTransform) cached, composer, 48, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch handles every caseId other than 0 to 3 and treats the state value as a
            // Number.
            default: {
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    float current = ((Number) stateValue.getValue()).floatValue();
                    // The slider range is 0.3 to 1.0. The percent label below reads stateValue
                    // again rather than reusing current.
                    ValueRange range = new ValueRange(0.3F, 1.0F);
                    boolean ownerChanged = composer.changed(owner);
                    Object cached = composer.rememberedValue();
                    if (ownerChanged || cached == empty) {
                        cached = new SettingLambda(owner, (byte) 9);
                        composer.updateRememberedValue(cached);
                    }
                    SliderControls.slider(current, range, false, null, (ValueTransform) cached, composer, 0, 12);
                    SettingsRows.divider(0, composer);
                    PercentLabel.render(((Number) stateValue.getValue()).floatValue(), Modifiers.padding(EmptyModifier.INSTANCE, 12.0F, 8.0F), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
