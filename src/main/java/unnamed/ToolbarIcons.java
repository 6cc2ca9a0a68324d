/*
 * Draws toolbar tool items in the compose runtime. ToolItem emits a bordered, labelled node
 * holding a PencilGlyph and a ModeIndicator, placing the indicator before the glyph when inactive
 * and after it when active. ModeIndicator fills a square with a color chosen by the mode's ordinal
 * and may center an icon, one of them the pencil vector built once in the static block. Each
 * composable opens a restart group, emits nodes only when its flags call for it, and registers an
 * update block for reruns.
 */
package unnamed;

import java.util.ArrayList;

/** Mode indicator and tool item composables for the toolbar, plus the pencil vector icon they use. */
public abstract class ToolbarIcons {
    public static final long iconTint = NetUtils.colorOf(0xFF5856D6L);

    /**
     * Assigned once in the static block below; ModeIndicator shows it for ordinal 2, over the
     * iconTint background.
     */
    public static final TextLayoutStyle pencilIcon;

    static {
        // Uses a 24 by 24 viewport, so the path coordinates below lie within 0..24.
        VectorBuilder builder = new VectorBuilder("pencil", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(HashSeeds.FILL_COLOR);
        int defaultBlendMode = BlendModes.DEFAULT;
        ArrayList arrayList = new ArrayList(32);
        // The first subpath is the closed pencil body through (4,20), (4,16), (15,5), (19,9) and
        // (8,20); the second is an open segment from (13,7) to (17,11).
        arrayList.add(new MoveTo(4.0f, 20.0f));
        arrayList.add(new LineTo(4.0f, 16.0f));
        arrayList.add(new LineTo(15.0f, 5.0f));
        arrayList.add(new LineTo(19.0f, 9.0f));
        arrayList.add(new LineTo(8.0f, 20.0f));
        arrayList.add(ClosePath.INSTANCE);
        arrayList.add(new MoveTo(13.0f, 7.0f));
        arrayList.add(new LineTo(17.0f, 11.0f));
        VectorBuilder.addPath$default(builder, arrayList, 0, null, solidColor, 2.0f, 1, 1);
        pencilIcon = builder.build();
    }

    /**
     * Ordinal 0 gives on-surface at 12% alpha and no icon, 1 gives Palettes.ACCENT with
     * GlyphCatalog.pencilAlt, and 2 gives iconTint with pencilIcon; other ordinals reach
     * throwUnsupported.
     */
    public static void ModeIndicator(final PendingAction mode, Composer composer, final int i) {
        composer.startRestartGroup(-1683491284);
        // Sets 4 when the ordinal differs from the last composition, else 2, merged with the
        // caller's flags.
        int dirty = (composer.changed(mode.ordinal()) ? 4 : 2) | i;
        // For example, i = 0 with an unchanged mode gives dirty = 2, so the second argument is
        // false; a changed mode gives dirty = 4 and true.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long surfaceVariant;
            switch (mode.ordinal()) {
                case 0:
                    // Each branch opens and closes a replace group under its own key, so the group
                    // structure records which color branch ran.
                    composer.startReplaceGroup(1367554047);
                    surfaceVariant = HashSeeds.withAlpha(((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface, 0.12f);
                    composer.endGroup(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1367551259);
                    composer.endGroup(false);
                    surfaceVariant = Palettes.ACCENT;
                    break;
                case 2:
                    composer.startReplaceGroup(1367549911);
                    composer.endGroup(false);
                    surfaceVariant = iconTint;
                    break;
                default:
                    composer.startReplaceGroup(1367548628);
                    composer.endGroup(false);
                    ItemEqualityChecker.throwUnsupported();
                    return;
            }
            // Square of 76 first, then Sizes.FILL, then a rectangle background in the chosen
            // color.
            Alignment3 modifier = BackgroundKt.background(Sizes.square(DefaultModifier.INSTANCE, 76.0f).then(Sizes.FILL), surfaceVariant, TransitionKt.RECTANGLE);
            IntrinsicMeasurePolicy2 box = BoxLayouts.boxPolicy(ClockKey.CENTER, false);
            int hashCode = Long.hashCode(composer.compositionKey);
            Colors localMap = composer.currentLocalMap();
            Alignment3 materialized = Composables.materialize(composer, modifier);
            Theme companion = Theme.INSTANCE;
            companion.getClass();
            // Emits one layout node. It is created while inserting and reused otherwise; then
            // policy, local map and hash are written and committed, and the materialized modifier
            // is set last. The other node blocks here follow this order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Icons.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Range.set(ClockKey.MEASURE_POLICY_KEY, composer, box);
            Range.set(ClockKey.COLORS_KEY, composer, localMap);
            Range.set(ClockKey.HASH_KEY, composer, hashCode);
            Range.commit(composer);
            Range.set(ClockKey.MODIFIER_KEY, composer, materialized);
            TextLayoutStyle boxScope;
            // Makes the same ordinal choice as the color switch, now for the icon; ordinal 0
            // leaves the box empty.
            switch (mode.ordinal()) {
                case 0:
                    boxScope = null;
                    break;
                case 1:
                    boxScope = GlyphCatalog.pencilAlt;
                    break;
                case 2:
                    boxScope = pencilIcon;
                    break;
                default:
                    ItemEqualityChecker.throwUnsupported();
                    return;
            }
            // The icon and no-icon paths open groups under different keys; the first endGroup
            // below closes whichever one opened, and the second closes the node.
            if (boxScope != null) {
                composer.startReplaceGroup(859460160);
                IconKt.Icon(boxScope, (String) null, Sizes.iconSize(DefaultModifier.INSTANCE, 22.0f), HashSeeds.TINT_COLOR, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(873516924);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The update block captures mode and i so the runtime can rerun this composable with the
        // same arguments.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ModeIndicatorBlock(mode, i, (byte) 11);
        }
    }

    /** Row of a rounded block, a spacer and a column of two rounded bars, filled with a faded
     *  on-surface color over the surface background. */
    public static void PencilGlyph(int i, Composer composer) {
        composer.startRestartGroup(-1738031134);
        // No parameters are compared, so only the caller's flags decide; ToolItem passes 6, giving
        // shouldExecute(0, false) because 6 & 3 == 2.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // One faded color, on-surface at 18% alpha, fills all three shapes; the scheme's
            // surface color is the row background.
            long onSurface = HashSeeds.withAlpha(((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface, 0.18f);
            long tint2 = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surface;
            Alignment3 modifier = BackgroundKt.background(new WeightModifier(1.0f, true).then(Sizes.FILL), tint2, TransitionKt.RECTANGLE);
            Alignment3 modifier2 = IntMath.padding(modifier, 12.0f, 0.0f, 2);
            AlignedMeasurePolicy alignedPolicy = MeasurePolicies.alignedPolicy(Palette.CONTENT, ClockKey.CENTER_ALIGNMENT, composer, 48);
            int hashCode = Long.hashCode(composer.compositionKey);
            Colors localMap = composer.currentLocalMap();
            Alignment3 materialize = Composables.materialize(composer, modifier2);
            Theme.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Icons.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Range.set(ClockKey.MEASURE_POLICY_KEY, composer, alignedPolicy);
            Range.set(ClockKey.COLORS_KEY, composer, localMap);
            Range.set(ClockKey.HASH_KEY, composer, hashCode);
            Range.commit(composer);
            Range.set(ClockKey.MODIFIER_KEY, composer, materialize);
            // The leading block is sized 44 by 32 through sizeIn, with corners rounded by 4.
            Alignment3 clip = ClipModifiers.clip(Sizes.sizeIn(DefaultModifier.INSTANCE, 44.0f, 32.0f), CornerShapes.roundedCorners(4.0f));
            BoxLayouts.Box(BackgroundKt.background(clip, onSurface, TransitionKt.RECTANGLE), composer, 0);
            Range.spacer(composer, Sizes.square(DefaultModifier.INSTANCE, 10.0f));
            // The inner column's measure policy comes from a remembered style spec holding 6.0,
            // keyed by ClockKey.STYLE_KEY.
            Padding resolveStyle = DefaultStyleHolder.rememberStyle(new StyleSpec(6.0f, new Log2((byte) 3)), ClockKey.STYLE_KEY, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            Colors localMap2 = composer.currentLocalMap();
            Alignment3 materialize2 = Composables.materialize(composer, DefaultModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Icons.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Range.set(ClockKey.MEASURE_POLICY_KEY, composer, resolveStyle);
            Range.set(ClockKey.COLORS_KEY, composer, localMap2);
            // The inner node writes its hash through setKeyHash instead of the set-and-commit pair
            // used for the outer node.
            NodeKeys.setKeyHash(hashCode2, composer, ClockKey.HASH_KEY, composer);
            Range.set(ClockKey.MODIFIER_KEY, composer, materialize2);
            // Two bars, 96 by 8 and 60 by 6; the second has a smaller corner radius of 3.
            Alignment3 clip2 = ClipModifiers.clip(Sizes.sizeIn(DefaultModifier.INSTANCE, 96.0f, 8.0f), CornerShapes.roundedCorners(4.0f));
            BoxLayouts.Box(BackgroundKt.background(clip2, onSurface, TransitionKt.RECTANGLE), composer, 0);
            Alignment3 clip3 = ClipModifiers.clip(Sizes.sizeIn(DefaultModifier.INSTANCE, 60.0f, 6.0f), CornerShapes.roundedCorners(3.0f));
            BoxLayouts.Box(BackgroundKt.background(clip3, onSurface, TransitionKt.RECTANGLE), composer, 0);
            // Closes the inner column node first, then the outer row node, matching the two
            // startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Only the flags are captured, since this composable takes no other arguments.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PencilGlyphBlock(i);
        }
    }

    public static void ToolItem(final PendingAction mode, final boolean isActive, Composer composer, final int i) {
        // A null mode throws here, before any group is started.
        mode.getClass();
        composer.startRestartGroup(2143198195);
        // Only the mode's ordinal is checked for changes; isActive adds no flag of its own.
        int i2 = (composer.changed(mode.ordinal()) ? 4 : 2) | i;
        // Mask 19 tests bits 1, 2 and 16: i = 0 with an unchanged mode gives i2 = 2 and true,
        // while i = 16 gives 18 and false.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            String stringRes = TextFieldUtilsKt.getStringRes(SettingsScreens.labelResOf(mode), composer);
            CompositeTextStyle className = CornerShapes.roundedCorners(10.0f);
            // Full-width fraction, symmetric padding of 16 and 12, and width 64, clipped to a
            // 10-unit rounded shape, with a 1-unit surfaceVariant border in that same shape.
            Alignment3 borderStroke = IntMath.border(ClipModifiers.clip(Sizes.width(IntMath.paddingSymmetric(Sizes.fraction(DefaultModifier.INSTANCE, 1.0f), 16.0f, 12.0f), 64.0f), className), 1.0f, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant, className);
            // The LabelTransform is rebuilt only when the label is a different instance or nothing
            // is remembered yet.
            boolean changedInstance = composer.changedInstance(stringRes);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composable.Empty) {
                rememberedValue = new LabelTransform(stringRes, (byte) 11);
                composer.updateRememberedValue(rememberedValue);
            }
            Alignment3 defaultTransform = Transforms.transformed(borderStroke, true, (ValueTransform) rememberedValue);
            AlignedMeasurePolicy alignedPolicy = MeasurePolicies.alignedPolicy(Palette.CONTENT, ClockKey.TOP_START, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            Colors localMap = composer.currentLocalMap();
            Alignment3 materialize = Composables.materialize(composer, defaultTransform);
            Theme companion = Theme.INSTANCE;
            companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Icons.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Range.set(ClockKey.MEASURE_POLICY_KEY, composer, alignedPolicy);
            Range.set(ClockKey.COLORS_KEY, composer, localMap);
            Range.set(ClockKey.HASH_KEY, composer, hashCode);
            Range.commit(composer);
            Range.set(ClockKey.MODIFIER_KEY, composer, materialize);
            // Each side opens a group under its own key, and exactly one of the two ModeIndicator
            // calls runs, before or after the glyph.
            if (!isActive) {
                composer.startReplaceGroup(1358800746);
                // Mask 14 forwards the mode's change bits 2 and 4, plus bit 8, from i2.
                ModeIndicator(mode, composer, i2 & 14);
            } else {
                composer.startReplaceGroup(-826831573);
            }
            composer.endGroup(false);
            PencilGlyph(6, composer);
            if (isActive) {
                composer.startReplaceGroup(1358803306);
                ModeIndicator(mode, composer, i2 & 14);
            } else {
                composer.startReplaceGroup(-826752213);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Captures the original i, not i2, so a rerun recomputes the change bits.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ToolItemBlock(mode, isActive, i, (byte) 3);
        }
    }
}
