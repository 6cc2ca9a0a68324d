/*
 * Builds a panel and a labeled button through a composer. Each function opens a restart group,
 * folds per-parameter change flags into a dirty mask, and then either emits or reuses a layout
 * node or skips the group. An emitted node gets its measure policy, locals, key hash and modifier,
 * and then its child content runs. The restart scope stored at the end lets the composer re-run
 * the function with the same arguments. showPanelWithState fills in defaults and wraps its content
 * before delegating to showPanel.
 */
package unnamed;

public abstract class Widgets extends ScreenChrome {
    /**
     * Built once in the static initializer from the surface and onSurface seeds. Two of its
     * entries use onSurface at 0.38 alpha.
     */
    public static final PanelColors defaultStyle;

    static {
        Theme clusterConfig = ThemeHolder.current;
        defaultStyle = new PanelColors(
            HashSeeds.surface,
            HashSeeds.onSurface,
            HashSeeds.onSurface,
            HashSeeds.withAlpha(HashSeeds.onSurface, 0.38f),
            HashSeeds.withAlpha(HashSeeds.onSurface, 0.38f)
        );
    }

    /**
     * changed carries three bits per parameter from the caller: panel colors in bits 1 to 3,
     * modifier in bits 4 to 6, content in bits 7 to 9.
     */
    public static final void showPanel(
            PanelColors semanticColors,
            UiModifier modifier,
            ContentSlot content,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(-527864079);

        int dirty;
        // When the caller left this slot empty, the composer is asked: 4 means changed and 2 means
        // the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(semanticColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The modifier slot uses 32 or 16 and the content slot 256 or 128. The content is
            // compared by instance.
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }

        // 0x92 is the three "same" markers, 2, 16 and 128, with bit 0 clear. The body runs if any
        // parameter changed or bit 0 forces it; otherwise it is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            LayoutAlignment alignment = LayoutDefaults.defaultSpec;

            float padding = LayoutDefaults.smallPadding;
            // The shadow uses elevation 3 and 4dp corners. The background goes over it, and
            // padding is applied last.
            UiModifier decoratedModifier = Modifiers.shadow(modifier, 3.0f, CornerShapes.uniform(4.0f), 0L, 0L, 28);

            UiModifier backgroundModifier = Backgrounds.background(decoratedModifier, semanticColors.background, Shapes.rectangle);
            UiModifier paddedModifier = IntMath.padding(IntMath.expand(backgroundModifier), 0f, padding, 1);

            UiModifier combinedModifier = ResultLoader.combine(paddedModifier, ResultLoader.localModifier(composer));

            int mf = (dirty << 3) & 0x1c00;
            ColumnMeasurePolicy measurePolicy = DefaultStyleHolder.rememberStyle(Palette.top, SlotKeys.horizontalStart, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier finalModifier = LayoutNodeUtils.materialize(composer, combinedModifier);

            ComposeNode.companion.getClass();

            composer.startReusableNode();
            boolean inserting = composer.inserting;

            // A node is created the first time; after that the existing node is reused. The
            // setters that follow then refresh it in this order.
            if (inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Range.set(SlotKeys.measurePolicySetter, composer, measurePolicy);
            Range.set(SlotKeys.localsSetter, composer, locals);
            Range.set(SlotKeys.keyHashSetter, composer, hashCode);
            Range.updateKeyHash(composer);
            Range.set(SlotKeys.modifierSetter, composer, finalModifier);

            int c2 = 6 | (mf >> 6) & 0x70;
            content.invoke(ScopeInstances.column, composer, c2);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            // Skipping keeps the output from the previous pass unchanged.
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original changed value, not dirty, so a restart asks the composer again.
            endRestartGroup.updateBlock = new PanelRestart(semanticColors, modifier, content, changed, (byte) 5);
        }
    }

    public static final void showPanelWithState(
            UiModifier modifier,
            PanelColors semanticColors,
            ValueTransform stateContent,
            UiComposer composer,
            int changed,
            int defaultsParam) {

        composer.startRestartGroup(-625529233);

        // Bit 1 of defaultsParam means the modifier defaults, and bit 2 means the colors default.
        // A defaulted slot gets both of its bits set, so it counts as unchanged in the check
        // below.
        int defaultModifierFlag = defaultsParam & 1;
        int currentChanged;
        if (defaultModifierFlag != 0) {
            currentChanged = changed | 6;
        } else {
            currentChanged = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        int defaultColorsFlag = defaultsParam & 2;
        // The content slot is always compared by instance, whatever the caller's bits say.
        currentChanged = (defaultColorsFlag != 0
                ? currentChanged | 0x30
                : currentChanged | (composer.changed(semanticColors) ? 32 : 16))
                | (composer.changedInstance(stateContent) ? 256 : 128);

        if (composer.shouldExecute(currentChanged & 1, (currentChanged & 0x93) != 0x92)) {
            // Defaults are substituted only when the body runs. A restart passes defaultsParam
            // again, so the same defaults apply.
            if (defaultModifierFlag != 0) {
                modifier = DefaultModifier.INSTANCE;
            }
            if (defaultColorsFlag != 0) {
                semanticColors = defaultStyle;
            }

            // Wraps the state content and the resolved colors in a lambda keyed by a constant,
            // which showPanel can call as its content slot.
            ContentSlot contentWrapper = BoundsUtils.composableLambda(-250345048, new PanelStateContent(stateContent, semanticColors, (byte) 2), composer);

            // Swaps the first two slots to match showPanel's order and marks its content slot with
            // 0x180. For example, currentChanged of 2|16|128 becomes 2|16|0x180.
            showPanel(
                semanticColors,
                modifier,
                contentWrapper,
                composer,
                ((currentChanged >> 3) & 0x000E) | 0x180 | ((currentChanged << 3) & 0x0070)
            );
        } else {
            composer.skipToGroupEnd();
        }

        UiModifier finalModifier = modifier;
        PanelColors finalSemanticColors = semanticColors;

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PanelStateRestart(finalModifier, finalSemanticColors, stateContent, changed, defaultsParam, (byte) 1);
        }
    }

    public static final void showLabeledButton(
            String label,
            boolean enabled,
            PanelColors semanticColors,
            UiModifier modifier,
            IconContent iconContent,
            ValueSupplier content,
            UiComposer composer,
            int changed) {

        int currentChanged = changed;
        composer.startRestartGroup(-2001167027);

        // Six slots, each marked changed or same: 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
        // 131072/65536.
        if ((changed & 6) == 0) {
            currentChanged |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            currentChanged |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            currentChanged |= composer.changed(semanticColors) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            currentChanged |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            currentChanged |= composer.changedInstance(iconContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            currentChanged |= composer.changedInstance(content) ? 131072 : 65536;
        }

        // 0x12492 is the six "same" markers with bit 0 clear, so the body runs unless every
        // parameter is the same.
        if (composer.shouldExecute(currentChanged & 1, (0x12493 & currentChanged) != 0x12492)) {
            LayoutAlignment contentAlignment = LayoutDefaults.defaultSpec;
            float padding = LayoutDefaults.defaultPadding;
            Spacing columnArrangement = new Spacing(padding, new Logger((byte) 3));

            // The click handler is rebuilt when the enabled slot or the content slot reads
            // changed, or on first use when the slot holds EmptySlot.VALUE. Otherwise the
            // remembered handler is reused.
            boolean invalidated = (currentChanged & 0x70) == 0x20 || (currentChanged & 0x70000) == 0x20000;
            Object cacheKey = composer.rememberedValue();

            if (invalidated || cacheKey == EmptySlot.VALUE) {
                cacheKey = new ClickHandler(enabled, content, (byte) 0);
                composer.updateRememberedValue(cacheKey);
            }

            UiModifier boxModifier = SocketUtils.clickable(
                modifier,
                enabled,
                label,
                null,
                (ValueSupplier) cacheKey,
                12
            );

            // Fills the width first, so the 112, 48, 280, 48 bounds apply to the filled size.
            boxModifier = Sizing.sizeIn(
                Sizing.fillWidth(boxModifier, 1.0f),
                112f,
                48f,
                280f,
                48f
            );

            UiModifier finalModifier = IntMath.padding(boxModifier, padding, 0f, 2);

            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(
                columnArrangement,
                contentAlignment,
                composer,
                54
            );
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier decoratedModifier = LayoutNodeUtils.materialize(composer, finalModifier);

            ComposeNode.companion.getClass();
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Range.set(SlotKeys.measurePolicySetter, composer, rowMeasurePolicy);
            Range.set(SlotKeys.localsSetter, composer, locals);
            Range.set(SlotKeys.keyHashSetter, composer, hashCode);
            Range.updateKeyHash(composer);
            Range.set(SlotKeys.modifierSetter, composer, decoratedModifier);

            // The two branches use replace-group keys that differ by one, so the composer can tell
            // a button with an icon from one without.
            if (iconContent == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);

                float startPadding = LayoutDefaults.largePadding;
                float endPadding = LayoutDefaults.largePadding;
                float topPadding = 0f;
                float bottomPadding = LayoutDefaults.largePadding;

                // Pads the icon box on the start, end and bottom with large padding, and leaves
                // the top at zero.
                UiModifier iconModifier = Sizing.paddingOf(
                    DefaultModifier.INSTANCE,
                    startPadding,
                    topPadding,
                    endPadding,
                    bottomPadding,
                    2
                );

                BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(SlotKeys.centerStart, false);
                int iconHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValues iconLocals = composer.currentLocals();
                UiModifier finalIconModifier = LayoutNodeUtils.materialize(composer, iconModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }

                Range.set(SlotKeys.measurePolicySetter, composer, boxMeasurePolicy);
                Range.set(SlotKeys.localsSetter, composer, iconLocals);
                NodeKeys.setKeyHash(iconHashCode, composer, SlotKeys.keyHashSetter, composer);
                Range.set(SlotKeys.modifierSetter, composer, finalIconModifier);

                // The icon color follows enabled, using either the icon or the disabledIcon entry
                // of the colors.
                long iconColor = enabled ? semanticColors.icon : semanticColors.disabledIcon;
                HashSeeds iconSeed = new HashSeeds(iconColor);
                iconContent.invoke(iconSeed, composer, 0);

                // The first end closes the icon node and the second closes the replace group.
                composer.end(true);
                composer.end(false);
            }

            // Uses the same enabled switch as the icon, between content and disabledContent.
            long textColor = enabled ? semanticColors.content : semanticColors.disabledContent;

            byte size = LayoutDefaults.defaultLevel;
            long font = LayoutDefaults.titleSize;
            TextWeight lineHeight = LayoutDefaults.defaultAlign;
            long spacing = LayoutDefaults.bodySize;
            long style = LayoutDefaults.defaultTint;

            TextStyleSpec textStyle = new TextStyleSpec(
                textColor,
                font,
                lineHeight,
                style,
                null,
                size,
                spacing,
                16613240
            );

            // Weight 1 with fill set lets the label take the row width left over after the icon.
            WeightModifier rowScopeInstance = new WeightModifier(1.0f, true);

            ResultLoader.text(
                label,
                rowScopeInstance,
                textStyle,
                0,
                false,
                1,
                0,
                composer,
                (currentChanged & 0x000E) | 0x180000,
                0x3B8
            );

            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in showPanel, the caller's changed value is stored rather than the computed mask.
            endRestartGroup.updateBlock = new LabeledButtonRestart(
                label, enabled, semanticColors, modifier, iconContent, content, changed
            );
        }
    }
}
