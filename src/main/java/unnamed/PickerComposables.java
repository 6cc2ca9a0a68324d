/*
 * Composable helpers for tooltips. ComposeTooltipSurface draws the tooltip surface with a
 * theme-derived shape and colors. ComposeTooltipTransition drives the tooltip's transition and
 * passes a remembered TooltipState to a tooltip box. Both follow the composer's restart-group
 * pattern: build dirty bits from the changed mask, skip the body when nothing relevant changed,
 * and store a restart block that calls the function again with the arguments then in effect.
 */
package unnamed;

public abstract class PickerComposables {
    public static final PaddingInsets TooltipPadding = new PaddingInsets(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void ComposeTooltipSurface(TooltipState tooltipState, Alignment3 alignment3, float size, ShapeStyle shapeStyle, long contentColor, long containerColor, Defaults3 defaults3, Composer composer, int changed) {
        // The integer group keys must stay the same from one composition to the next so the
        // composer can find this call's slot data.
        composer.startRestartGroup(-343758958);
        int dirty;
        // changed holds a small bit field per parameter. If the caller has not already reported
        // the tooltip state, it is compared here and marked 4 if changed or 2 if not; with bit 8
        // set it is compared by instance instead of equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(tooltipState) : composer.changedInstance(tooltipState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // OR-ing fixed bit patterns records the remaining parameters without calling
        // composer.changed on them.
        int dirty2 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty2 = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        int dirty3 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty2 | 0x80000 : dirty2);
        if ((0x30000000 & changed) == 0) {
            dirty3 |= composer.changedInstance(defaults3) ? 536870912 : 268435456;
        }
        Alignment3 modifier;
        ShapeStyle shape;
        // The second argument is true when any compared parameter slot differs from the all-same
        // pattern; shouldExecute uses it together with bit 0 to decide whether the body runs.
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.startDefaults();
            int dirty4;
            // With bit 0 set and defaults still valid, the caller's modifier and shape are kept.
            // Otherwise size, shape and both colors are reset to theme values and the modifier to
            // DefaultModifier, and whatever the caller passed for them is discarded.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 13 to 21 drops the dirty state of the defaulted parameters.
                dirty4 = dirty3 & ~0x3fe000;
                modifier = alignment3;
                shape = shapeStyle;
            } else {
                size = TooltipMetrics.defaultSize;
                shape = ShapeTokens.resolve(ThemeTokens.TOOLTIP_SHAPE, composer);
                contentColor = ColorTokens.resolve(ThemeTokens.TOOLTIP_CONTENT_COLOR, composer);
                containerColor = ColorTokens.resolve(ThemeTokens.TOOLTIP_CONTAINER_COLOR, composer);
                dirty4 = dirty3 & ~0x3fe000;
                modifier = DefaultModifier.INSTANCE;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1719831991);
            composer.q(false);
            // The content lambda is remembered under a fixed key and captures size, content color
            // and the caller's content for the surface to draw.
            Defaults3 content = BoundsUtils.rememberLambda(-1573998995, new TooltipColors(size, contentColor, defaults3), composer);
            // Shifting by 9 lines this function's parameter bits up with the surface call's
            // parameter slots; only the 0xe000 and 0x70000 slots are passed on, together with the
            // constant 0xc00000.
            int shifted = dirty4 >> 9;
            SurfaceComposable.surface(modifier, shape, containerColor, 0L, 0.0f, 0.0f, content, composer, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            // When skipped, the caller's modifier and shape are kept so that the restart block
            // passes them back.
            composer.skipToGroupEnd();
            modifier = alignment3;
            shape = shapeStyle;
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means this group will not be restarted, so no restart block is stored.
        if (scope != null) {
            scope.updateBlock = new DelegatingComposableWithColors(tooltipState, modifier, size, shape, contentColor, containerColor, defaults3, changed);
        }
    }

    public static final void ComposeTooltipTransition(TooltipAnchor tooltipAnchor, Defaults3 defaults3, TooltipTransitionSpec tooltipTransitionSpec, Alignment3 alignment3, boolean enabled, Defaults3 defaults32, Composer composer, int changed) {
        composer.startRestartGroup(-293753984);
        int dirty;
        // Same dirty-bit pattern as the surface: the anchor is compared with equals, and defaults3
        // and defaults32 are compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tooltipAnchor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(defaults3) ? 32 : 16;
        }
        // When bit 9 of changed is clear the transition spec is compared with equals; when it is
        // set, by instance.
        int dirty2 = ((changed & 384) == 0 ? dirty | (((changed & 512) == 0 ? composer.changed(tooltipTransitionSpec) : composer.changedInstance(tooltipTransitionSpec)) ? 256 : 128) : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(defaults32) ? 67108864 : 33554432;
        }
        Alignment3 modifier;
        if (composer.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            // The transition follows tooltipTransitionSpec.targetState under the label tooltip
            // transition.
            TooltipTransition handler = Flags.updateTransition(tooltipTransitionSpec.targetState, "tooltip transition", composer, 48);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // A null-holding state is created only on the first composition, while the slot still
            // holds EMPTY, and is reused after that.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf((Object) null);
                composer.updateRememberedValue(remembered);
            }
            MutableState polling = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                new StateSetter(polling, (byte) 15);
                // The TooltipState is likewise created once and remembered.
                remembered2 = new TooltipState();
                composer.updateRememberedValue(remembered2);
            }
            TooltipState tooltipState = (TooltipState) remembered2;
            Defaults3 content = BoundsUtils.rememberLambda(-23901870, new ComposeLambda2(polling, defaults32, (byte) 5), composer);
            // Most of the dirty slots pass through to tooltipBox unchanged, with constant bits
            // ORed in for the remembered lambdas.
            Shared.tooltipBox(tooltipAnchor, BoundsUtils.rememberLambda(-527401546, new TooltipSurfaceLambda(handler, defaults3, tooltipState), composer), tooltipTransitionSpec, content, composer,
                    dirty2 & 0xe | 0x6000030 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xe000 & dirty2 | 0x70000 & dirty2 | 0x380000 & dirty2
                    | dirty2 & 0x1c00000);
            // After the body runs, modifier and enabled are replaced with DefaultModifier and
            // true, and the restart block receives these values, not the caller's.
            modifier = DefaultModifier.INSTANCE;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            modifier = alignment3;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TooltipTransitionCallback(tooltipAnchor, defaults3, tooltipTransitionSpec, modifier, enabled, defaults32, changed);
        }
    }
}
