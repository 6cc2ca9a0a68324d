/*
 * Composable text field that takes a plain String and keeps an editor-value state seeded from it.
 * It passes an editor value rebuilt from that state, IME settings and line limits to
 * BoundsUtils.textFieldCore. Change masks are built per parameter from composer comparisons and
 * the defaults mask, and the body is skipped when shouldExecute declines. Defaulted parameters get
 * fixed values, and after the group ends a restart block captures the resolved arguments so the
 * call can rerun itself.
 */
package unnamed;

public abstract class ComposeLayoutKt {

   static {
      LayoutNodeUtils.packSize(40.0F, 40.0F);
   }

   public static final void composeLayout(String text, ValueTransform onValueChange, Alignment3 modifier, boolean enabled, TextAppearance textStyle, KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines, ItemEqualityChecker visualTransformation, ValueTransform onTextLayout, EventChannelHolder interactionSource, SolidColor cursorBrush, Defaults3 decorationBox, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(2026950908);
      // Each parameter owns a bit group in the change masks; the "defaults" bits mark parameters left at their default.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16);
      // The composer is asked about modifier only when the caller's bits for it are clear;
      // otherwise the caller's bits, already in changed, are kept.
      if((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Bit 8 of defaults marks enabled as defaulted. Its mask bits then take a fixed value, and
      // enabled becomes true further down.
      int enabledDefault = defaults & 8;
      int withEnabled;
      if(enabledDefault != 0) {
         withEnabled = dirty | 0xc00;
      } else {
         withEnabled = dirty | (composer.changedBoolean(enabled) ? 2048 : 1024);
      }

      int unchangedBrush = 8192;
      int withStyle = ((defaults & 0x10) != 0 ? withEnabled | 0x6000 : withEnabled | (composer.changedBoolean(false) ? 16384 : 8192)) | (composer.changed(textStyle) ? 131072 : 65536);
      int withActions = ((changed & 0x180000) == 0 ? withStyle | (composer.changed(keyboardOptions) ? 1048576 : 524288) : withStyle) | (composer.changed(keyboardActions) ? 8388608 : 4194304);
      if((changed & 0x6000000) == 0) {
         withActions |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
      }

      int maxLinesBits;
      // maxLines is compared only when it is not defaulted. A defaulted maxLines always gets the
      // same bit value, 268435456.
      if((defaults & 0x200) == 0 && composer.changedInt(maxLines)) {
         maxLinesBits = 536870912;
      } else {
         maxLinesBits = 268435456;
      }

      int dirty1 = withActions | maxLinesBits;
      int minLinesDefault = defaults & 0x400;
      int minLinesBits;
      if(minLinesDefault != 0) {
         // minLines starts the second mask. 196614 is 0x30000 | 6, so both branches set the
         // 0x30000 bits.
         minLinesBits = 196614;
      } else {
         minLinesBits = 0x30000 | (composer.changedInt(minLines) ? 4 : 2);
      }

      int transformDefault = defaults & 0x800;
      int withTransform;
      if(transformDefault != 0) {
         withTransform = minLinesBits | 0x30;
      } else {
         withTransform = minLinesBits | (composer.changed(visualTransformation) ? 32 : 16);
      }

      int interactionDefault = defaults & 0x2000;
      int dirty2 = (interactionDefault != 0 ? withTransform | 0xd80 : withTransform | 0x180 | (composer.changed(interactionSource) ? 2048 : 1024)) | (composer.changed(cursorBrush) ? 16384 : unchangedBrush);
      boolean onValueChangeChanged = true;
      ItemEqualityChecker transform;
      ValueTransform layoutCallback;
      EventChannelHolder interactions;
      // The body runs when shouldExecute accepts the lowest bit of dirty1 and the result of
      // checking the masked bits of dirty1 and dirty2 against fixed patterns. Otherwise the group
      // is skipped, and the caller's arguments are kept for the restart block.
      if(composer.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
         composer.startDefaults();
         Arrangement empty = SlotDefaults.EMPTY;
         // If the caller's lowest changed bit is set and the defaults are still valid, the
         // defaults group is skipped and the arguments are used as passed. Only the maxLines mask
         // bits are cleared when maxLines is defaulted.
         if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if((defaults & 0x200) != 0) {
               transform = visualTransformation;
               layoutCallback = onTextLayout;
               interactions = interactionSource;
               dirty1 &= 0x8fffffff;
            } else {
               layoutCallback = onTextLayout;
               interactions = interactionSource;
               transform = visualTransformation;
            }
         } else {
            if(enabledDefault != 0) {
               enabled = true;
            }

            if((defaults & 0x200) != 0) {
               // Example: with singleLine true a defaulted maxLines becomes 1; with singleLine
               // false it becomes Integer.MAX_VALUE, so there is no line cap.
               maxLines = singleLine ? 1 : Integer.MAX_VALUE;
               dirty1 &= 0x8fffffff;
            }

            if(minLinesDefault != 0) {
               minLines = 1;
            }

            transform = transformDefault != 0 ? null : visualTransformation;
            // The SharedLambda is created once for this slot and is used as the text-layout
            // callback only when defaults bit 0x1000 is set.
            Object remembered = composer.rememberedValue();
            if(remembered == empty) {
               remembered = new SharedLambda((byte)27);
               composer.updateRememberedValue(remembered);
            }

            layoutCallback = (defaults & 0x1000) != 0 ? (ValueTransform)remembered : onTextLayout;
            interactions = interactionDefault != 0 ? null : interactionSource;
         }

         composer.endDefaults();
         // The editor state is remembered across recompositions and is seeded only once, from the
         // text passed on the first run.
         Object stateSlot = composer.rememberedValue();
         if(stateSlot == empty) {
            stateSlot = StateFactory.mutableState(new EditorValue(6, 0L, text));
            composer.updateRememberedValue(stateSlot);
         }

         ValueHolder editorState = (MutableValueHolder)stateSlot;
         EditorValue current = (EditorValue)editorState.getValue();
         long selection = current.selection;
         TextRangeValue composition = current.composition;
         // The caller's current text is paired with the selection and composition held in state,
         // so a new text keeps the stored selection.
         RichText richText = new RichText(text);
         EditorValue editorValue = new EditorValue(richText, selection, composition);
         boolean valueChanged = composer.changed(editorValue);
         Object syncSlot = composer.rememberedValue();
         // The sync lambda is rebuilt whenever this combined value differs from the last one, and
         // is then handed to sideEffect.
         if(valueChanged || syncSlot == empty) {
            syncSlot = new ValueSyncLambda(editorValue, editorState, (byte)6);
            composer.updateRememberedValue(syncSlot);
         }

         Effects.sideEffect((ValueSupplier)syncSlot, composer);
         // The text bits equal 4 only when composer.changed(text) was true. In that case lastText
         // is recreated as a new state holding the new text.
         int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
         Object textSlot = composer.rememberedValue();
         if(textChanged != 0 || textSlot == empty) {
            textSlot = StateFactory.mutableState(text);
            composer.updateRememberedValue(textSlot);
         }

         MutableValueHolder lastText = (MutableValueHolder)textSlot;
         keyboardOptions.getClass();
         Object defaultIme = ImeSettings.DEFAULT;
         int capitalizationRaw = keyboardOptions.capitalization;
         CapitalizationValue capitalization = new CapitalizationValue(capitalizationRaw);
         // The values -1 for capitalization and imeAction and 0 for keyboardType mean unset. Unset
         // values fall back to 0, 1 and 1, and a null autoCorrect falls back to true.
         if(capitalizationRaw == -1) {
            capitalization = null;
         }

         int capitalizationValue = capitalization != null ? capitalization.value : 0;
         Boolean autoCorrectRaw = keyboardOptions.autoCorrect;
         boolean autoCorrect = autoCorrectRaw != null ? autoCorrectRaw.booleanValue() : true;
         int keyboardTypeRaw = keyboardOptions.keyboardType;
         KeyboardTypeValue keyboardType = new KeyboardTypeValue(keyboardTypeRaw);
         if(keyboardTypeRaw == 0) {
            keyboardType = null;
         }

         int keyboardTypeValue = keyboardType != null ? keyboardType.value : 1;
         int imeActionRaw = keyboardOptions.imeAction;
         ImeActionValue imeAction = new ImeActionValue(imeActionRaw);
         if(imeActionRaw == -1) {
            imeAction = null;
         }

         int imeActionValue = imeAction != null ? imeAction.value : 1;
         LocaleSet locales = LocaleSet.EMPTY;
         ImeSettings imeSettings = new ImeSettings(singleLine, capitalizationValue, autoCorrect, keyboardTypeValue, imeActionValue, locales);
         // singleLine turns soft wrap off and forces both line limits to 1, overriding minLines
         // and maxLines.
         boolean softWrap = !singleLine;
         int effectiveMinLines = singleLine ? 1 : minLines;
         int effectiveMaxLines = singleLine ? 1 : maxLines;
         // The value callback is rebuilt when lastText changes or, because the flag is always
         // true, when the onValueChange bits equal 32.
         boolean callbackChanged = composer.changed(lastText) | ((dirty1 & 0x70) != 32 ? false : onValueChangeChanged);
         Object callbackSlot = composer.rememberedValue();
         if(callbackChanged || callbackSlot == empty) {
            callbackSlot = new MutatePriority(onValueChange, editorState, lastText, (byte)4);
            composer.updateRememberedValue(callbackSlot);
         }

         ValueTransform valueCallback = (ValueTransform)callbackSlot;
         // Bits from both masks are shifted and regrouped into the two masks that textFieldCore
         // reads, and 0x30000 is always set in each.
         int shifted = dirty2 << 9;
         BoundsUtils.textFieldCore(editorValue, valueCallback, modifier, textStyle, transform, layoutCallback, interactions, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeSettings, keyboardActions, enabled, decorationBox, composer, dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000, dirty1 & 0xe000 | (dirty1 >> 15 & 0x380 | dirty1 & 0x1c00) | 0x30000);
      } else {
         composer.skipToGroupEnd();
         transform = visualTransformation;
         layoutCallback = onTextLayout;
         interactions = interactionSource;
      }

      RestartScope scope = composer.endRestartGroup();
      // A non-null scope gets a block that replays this call with the resolved arguments and the
      // caller's original changed and defaults masks.
      if(scope != null) {
         scope.block = new ComposeLayoutRestart(text, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, transform, layoutCallback, interactions, cursorBrush, decorationBox, changed, defaults);
      }

   }
}
