/*
 * Draws an animated shimmer ring as a composable and supplies a stroke-drawing helper.
 * AnimatedShimmer resolves default arguments from the bits of i4 and remembers three animated
 * values tied to one shared ExpandableContent. It builds a ShimmerFrame that is re-created only
 * when one of its inputs changes. drawShimmer draws a stroked rounded rectangle inset by half the
 * stroke width.
 */
package unnamed;

public abstract class ShimmerPainter {
    public static final ShimmerSpec DEFAULT_SHIMMER_SPEC = ShimmerDefaults.DEFAULT;

    public static final void AnimatedShimmer(Alignment3 alignment3, long j2, float f, long j3, int i2, float f2, Composer composer, int i3, int i4) {
        Alignment3 m;
        int i5;
        composer.startRestartGroup(333154241);
        // In i4, bit 1 selects the default modifier, bit 2 the theme's primary color for j2, and
        // bit 4 the default width f of 4.0.
        int i7 = i4 & 1;
        if (i7 != 0) {
            i5 = i3 | 6;
            m = alignment3;
        } else {
            if ((i3 & 6) == 0) {
                m = alignment3;
                i5 = (composer.changed(m) ? 4 : 2) | i3;
            } else {
                m = alignment3;
                i5 = i3;
            }
        }
        if ((i3 & 48) == 0) {
            i5 |= ((i4 & 2) == 0 && composer.changed(j2)) ? 32 : 16;
        }
        if ((i4 & 4) != 0) {
            i5 |= 384;
        } else if ((i3 & 384) == 0) {
            i5 |= composer.changed(f) ? 256 : 128;
        }
        int i8 = i5 | 222208;
        if (composer.shouldExecute(i8 & 1, (i8 & 74899) != 74898)) {
            composer.startDefaults();
            int i9;
            // Defaults are applied when bit 0 of i3 is clear or the composer is skipping;
            // otherwise the passed values stand.
            if ((i3 & 1) == 0 || composer.getSkipping()) {
                // Apply the default parameter values
                if (i7 != 0) {
                    m = Modifiers.DEFAULT;
                }
                if ((i4 & 2) != 0) {
                    j2 = ThemeColors.resolve(ColorRole.PRIMARY, composer);
                    i8 &= -113;
                }
                if ((i4 & 4) != 0) {
                    f = 4.0f;
                }
                // j3, f2 and i2 are reset to their defaults here, whatever bits i4 holds.
                j3 = HashSeeds.DEFAULT_COLOR;
                i9 = i8 & (-7169);
                f2 = 4.0f;
                i2 = 1;
            } else {
                composer.skipToGroupEnd();
                i9 = ((i4 & 2) != 0 ? i8 & (-113) : i8) & (-7169);
            }
            composer.endDefaults();
            // The width f is in density-independent units and is converted to pixels. For example,
            // 4.0 at density 2 gives 8 px.
            StrokeSpec strokeSpec = new StrokeSpec(((Density) composer.consume(CompositionLocals.LocalDensity)).toPx(f), 0.0f, i2, 0, 26);
            Object objRememberedValue = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            // The ExpandableContent is created on first composition and reused on every
            // recomposition after that.
            if (objRememberedValue == empty) {
                objRememberedValue = new ExpandableContent();
                composer.updateRememberedValue(objRememberedValue);
            }
            ExpandableContent expandableContent = (ExpandableContent) objRememberedValue;
            expandableContent.composeContent(0, composer);
            // The first value runs from 0 to 1080 over 6000 ms with linear easing.
            AnimatedValue animatedValueRememberAnimatable = ComposeUtils.rememberAnimatable(expandableContent, 0.0f, 1080.0f, new SpecHolder(Equality.tween(6000, Easings.LINEAR, 2)), composer);
            IconPathFunction keyframesSetup = new IconPathFunction((byte) 24);
            KeyframesBuilder keyframesBuilder = new KeyframesBuilder();
            keyframesSetup.invoke(keyframesBuilder);
            AnimatedValue animatedValueRememberAnimatable2 = ComposeUtils.rememberAnimatable(expandableContent, 0.0f, 360.0f, new SpecHolder(new KeyframesSpec(keyframesBuilder)), composer);
            KeyframesBuilder keyframesBuilder2 = new KeyframesBuilder();
            keyframesBuilder2.duration = 6000;
            // The third value moves from its 0.1 start to 0.87 by 3000 ms with the shared easing,
            // then back to 0.1 at 6000 ms.
            keyframesBuilder2.at(0.87f, 3000).easing = DEFAULT_SHIMMER_SPEC;
            keyframesBuilder2.at(0.1f, 6000);
            AnimatedValue animatedValueRememberAnimatable3 = ComposeUtils.rememberAnimatable(expandableContent, 0.1f, 0.87f, new SpecHolder(new KeyframesSpec(keyframesBuilder2)), composer);
            // The drawing area is fixed at size 40.
            Alignment3 alignment3SizeIn = Sizes.size(ShimmerModifiers.drawWithBrush(m, true, new IconPathFunction((byte) 25)), 40.0f);
            // A change in any input forces a new ShimmerFrame: the three animated values, either
            // color, the stroke, or the width flag. Otherwise the remembered frame is reused.
            boolean zChanged = (i9 & 896) == 256 | composer.changed(animatedValueRememberAnimatable3) | composer.changed(animatedValueRememberAnimatable)
                    | composer.changed(animatedValueRememberAnimatable2) | composer.changed(j3) | composer.changedInstance(strokeSpec)
                    | ((((i9 & 112) ^ 48) > 32 && composer.changed(j2)) || (i9 & 48) == 32);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ShimmerFrame(animatedValueRememberAnimatable3, i2, f2, f, animatedValueRememberAnimatable, animatedValueRememberAnimatable2, j3, strokeSpec, j2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ThrowableUtils.drawFrame(alignment3SizeIn, (ValueTransform) objRememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores the resolved arguments and the original flags for restarting this group.
            scopeUpdateEndRestartGroup.updateBlock = new ShimmerUpdate(m, j2, f, j3, i2, f2, i3, i4);
        }
    }

    public static final void drawShimmer(DrawScope drawScope, float f, float f2, long j2, StrokeSpec strokeSpec) {
        // Insetting by half the stroke width on each side keeps the whole stroke inside the
        // bounds.
        float f3 = strokeSpec.width / 2.0f;
        float f4 = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - (2.0f * f3);
        // Offset and size are both square and derived from the width alone. For example, a width
        // of 40 with a 4 px stroke gives a top-left of (2, 2) and a size of 36 by 36.
        drawScope.drawRoundRect(j2, f, f2, (Float.floatToRawIntBits(f3) & 4294967295L) | ((long) Float.floatToRawIntBits(f3)) << 32, (Float.floatToRawIntBits(f4) & 4294967295L) | ((long) Float.floatToRawIntBits(f4)) << 32, strokeSpec);
    }
}
