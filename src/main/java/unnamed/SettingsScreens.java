/*
 * Builds the settings screens as functions driven by a composer, and one router picks among them
 * by reading the last entry of a string stack as a slash-separated route. Each screen follows the
 * same pattern. It opens a restart group, folds the caller's changed flags into a dirty mask, and
 * either builds its content or skips to the group end. It then attaches a re-run block, built from
 * its own arguments, to the returned scope update. Pages read preferences from the game's
 * preference set through remembered state, and they leave through a remembered action that pops
 * the shared stack.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Declares only static members, so its screens and shared values are reached without creating an
 * instance.
 */
public abstract class SettingsScreens {
    /**
     * Raw list of the three pending actions in the order RENAME, DELETE, NONE, filled once by the
     * static initializer.
     */
    public static final List actionTypes;
    /**
     * Vector icon built once from the path in the static block: a circle with a stem and a dot
     * inside it.
     */
    public static final TextLayoutStyle infoIcon;

    static {
        // Filling a fixed array first hands listOf the actions in exactly this order.
        PendingAction[] actions = new PendingAction[3];
        actions[0] = PendingAction.RENAME;
        actions[1] = PendingAction.DELETE;
        actions[2] = PendingAction.NONE;
        actionTypes = BoundsUtils.listOf(actions);
        // Every path coordinate below falls between 3 and 21, inside the range set by these four
        // 24.0f size values.
        TextLayoutStyleHolder builder = new TextLayoutStyleHolder("info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(HashSeeds.defaultColor);
        int fillType = VectorDefaults.fillType;
        // Circle outline followed by the "i" stem and dot
        ArrayList path = new ArrayList<>(32);
        // The two half arcs of radius 9 go from (21,12) to (3,12) and back again, closing a full
        // circle centred on (12,12); a single arc cannot start and end at the same point, so it is
        // split.
        path.add(new PathMove(21.0f, 12.0f));
        path.add(new PathArc(9.0f, 9.0f, 0.0f, true, true, 3.0f, 12.0f));
        path.add(new PathArc(9.0f, 9.0f, 0.0f, true, true, 21.0f, 12.0f));
        path.add(PathClose.INSTANCE);
        // Each piece starts with its own move, so the stem (x 12, y 11 to 16.5) and the dot (a
        // 0.1-long segment from y 7.6 to 7.7) are not joined to the circle or to each other.
        path.add(new PathMove(12.0f, 11.0f));
        path.add(new PathLine(12.0f, 16.5f));
        path.add(new PathMove(12.0f, 7.6f));
        path.add(new PathLine(12.0f, 7.7f));
        // All eight commands go in as one path, so they share the single solid fill and the other
        // settings given here; build() runs only after this addPath.
        TextLayoutStyleHolder.addPath(builder, path, 0, null, fill, 1.8f, 1, 0);
        infoIcon = builder.build();
    }

    /**
     * Shows the pad page: a titled section whose back action pops the stack, then scaffold content
     * bound to four pad preferences.
     */
    public static final void PadSettingsPage(final ImportInbox2 game, final DelimitedStringList stringsStack, ComposeContext composer, final int changed) {
        composer.startRestartGroup(-897698892);
        // Each parameter contributes one flag: game gives 4 if its instance changed or else 2, and
        // the stack gives 32 or 16. These are OR-ed with the caller's changed bits.
        int dirty = (composer.changedInstance(game) ? 4 : 2) | changed | (composer.changed(stringsStack) ? 32 : 16);
        // With changed 0 and both inputs unchanged, dirty is 2 | 16 = 18, and 18 & 0x13 = 18, so
        // the second argument is false. If the stack changed, 2 | 32 = 34 and 34 & 0x13 = 2, so
        // the argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PreferenceSet prefs = game.preferences;
            // These four remembered states are passed with game to PageContent, which renders the
            // page from them.
            ValueState mapping = Constraints3.rememberState(prefs.padMapping, composer);
            ValueState sensitivity = Constraints3.rememberState(prefs.padSensitivity, composer);
            ValueState deadzone = Constraints3.rememberState(prefs.padDeadzone, composer);
            ValueState curve = Constraints3.rememberState(prefs.padCurve, composer);
            String stringRes = TextFieldUtilsKt.getStringRes(2131296714, composer);
            // Only the stack's changed value 32 counts here; the unchanged value 16 keeps the
            // stored back action.
            boolean stackChanged = (dirty & 0x70) == 32;
            Object onBack = composer.rememberedValue();
            // The pop action is rebuilt when the slot is still empty or a different stack arrives,
            // so back never pops a stack that is no longer passed in.
            if (stackChanged || onBack == ComposerEmpty.EMPTY) {
                onBack = new TaskDispatcher(0, stringsStack, DelimitedStringList.class, "pop", "pop()V", 0, (byte) 24);
                composer.updateRememberedValue(onBack);
            }
            Widgets.titledSection(stringRes, (ValueSupplier) onBack, false, null, composer, 0, 12);
            Widgets.scaffold(BoundsUtils.composableLambda(-1399399118, new PageContent(game, mapping, sensitivity, deadzone, curve, (byte) 2), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope update is returned only sometimes; the block stores game, the stack and the
        // original changed flags, so the page can be run again with the inputs it first had.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock((byte) 2, changed, game, stringsStack);
        }
    }

    /**
     * Shows the language page after working out which Language is current. The result can be null,
     * and the content receives it either way.
     */
    public static final void LanguagePicker(final ImportInbox2 game, final DelimitedStringList stringsStack, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1549820912);
        int dirty = (composer.changedInstance(game) ? 4 : 2) | changed | (composer.changed(stringsStack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PreferenceSet prefs = game.preferences;
            ValueState languageMode = Constraints3.rememberState(prefs.languageMode, composer);
            ValueState languageSource = Constraints3.rememberState(prefs.languageSource, composer);
            Context ctx = (Context) composer.consume(PlatformLocals.CONTEXT);
            Language current;
            // On SDK 33 and later the per-app locales come from LocaleManager; earlier releases
            // read the stored "app.language" value instead.
            if (Build.VERSION.SDK_INT >= 33) {
                LocaleList appLocales = ctx.getSystemService(LocaleManager.class).getApplicationLocales();
                current = null;
                // An empty locale list leaves current null.
                if (!appLocales.isEmpty()) {
                    // Only the first app locale is used, and an exact tag match through the finder
                    // takes priority over every fallback below.
                    current = Language.finder.findByName(appLocales.get(0).toLanguageTag());
                    if (current == null) {
                        Locale locale = appLocales.get(0);
                        // Lower-casing with Locale.ROOT makes the prefix tests case-insensitive;
                        // for example "zh-Hant-TW" becomes "zh-hant-tw".
                        String normalized = locale.toLanguageTag().toLowerCase(Locale.ROOT);
                        // The Hant script and the tw, hk and mo regions map to
                        // TRADITIONAL_CHINESE. Any other tag starting with "zh", such as "zh-cn"
                        // or a bare "zh", maps to SIMPLIFIED_CHINESE.
                        if (!normalized.startsWith("zh-hant") && !normalized.startsWith("zh-tw") && !normalized.startsWith("zh-hk")
                                && !normalized.startsWith("zh-mo")) {
                            if (normalized.startsWith("zh")) {
                                current = Language.SIMPLIFIED_CHINESE;
                            } else {
                                // Plain "pt" and tags starting with "pt-br" resolve to
                                // BRAZILIAN_PORTUGUESE. The value is assigned before this test, so
                                // the scan below can skip that entry through candidate != current.
                                boolean isPortuguese = normalized.equals("pt");
                                current = Language.BRAZILIAN_PORTUGUESE;
                                if (!isPortuguese && !normalized.startsWith("pt-br")) {
                                    // Fall back to the first language sharing the locale's language code
                                    Object match = null;
                                    // The scan stops at the first match. For "pt-PT" it returns
                                    // the first entry whose tag has language "pt" and is not
                                    // BRAZILIAN_PORTUGUESE.
                                    Iterator it = Language.entries.iterator();
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        Language candidate = (Language) next;
                                        // Parsing each candidate tag and comparing only
                                        // getLanguage() ignores region and script on both sides.
                                        // The comparison uses the original locale, not the
                                        // lower-cased string.
                                        Locale candidateLocale = Locale.forLanguageTag(candidate.tag);
                                        if (Equality.equal(candidateLocale.getLanguage(), locale.getLanguage()) && candidate != current) {
                                            match = next;
                                            break;
                                        }
                                    }
                                    // If the loop ends without a break, match is still null, so
                                    // current becomes null.
                                    current = (Language) match;
                                }
                            }
                        } else {
                            current = Language.TRADITIONAL_CHINESE;
                        }
                    }
                }
            } else {
                // A null result is replaced by "" before the lookup, so findByName never receives
                // null.
                String rawCode = prefs.store.getString("app.language", "");
                current = Language.finder.findByName(rawCode != null ? rawCode : "");
            }
            // No back action is passed here, because this is the root page the router shows when
            // the route is empty.
            Widgets.titledSection(TextFieldUtilsKt.getStringRes(2131296750, composer), null, true, null, composer, 384, 10);
            // The content receives the stack, game, both states cast to MutableState, the resolved
            // language (possibly null) and the context.
            Widgets.scaffold(BoundsUtils.composableLambda(2140035890, new ComposeBlock(stringsStack, game, (MutableState) languageMode, current, ctx, (MutableState) languageSource), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock((byte) 6, changed, game, stringsStack);
        }
    }

    /**
     * Chooses one settings page from the stack's current route. It draws a top bar with back
     * enabled only when the stack has entries, then a full-width column that hosts the chosen
     * page.
     */
    public static final void SettingsRouter(final ImportInbox2 game, final DelimitedStringList stringsStack, ComposeContext composer, final int changed) {
        // The stack's items state is read before the group opens; its value is fetched twice
        // below, once for the back check and once for the top route.
        ObservableState strings = stringsStack.items;
        composer.startRestartGroup(54601530);
        int dirty = (composer.changedInstance(game) ? 4 : 2) | changed | (composer.changed(stringsStack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Routing reads the last element of the stack's list as the current route. An empty
            // list disables back and falls through to the language picker.
            boolean canGoBack = CollectionUtils.firstOrNull((List) strings.getValue()) != null;
            // The stack's three flag bits are kept so they can be forwarded unchanged to whichever
            // page is shown.
            int stackDirty = dirty & 0x70;
            boolean stackChanged = stackDirty == 32;
            Object onBack = composer.rememberedValue();
            // The back action is built once per stack instance and reused across passes while the
            // stack flag reports no change.
            if (stackChanged || onBack == ComposerEmpty.EMPTY) {
                onBack = new RouteAction(stringsStack, (byte) 4);
                composer.updateRememberedValue(onBack);
            }
            // Only the first element is tested, so a non-empty list whose first entry is null also
            // disables back.
            Interactions.divider(canGoBack, (ValueSupplier) onBack, composer, 0, 0);
            // The last entry is the current route; for example "keymap/1/2" splits into ["keymap",
            // "1", "2"].
            String top = (String) CollectionUtils.lastOrNull((List) strings.getValue());
            // Route segments are separated by '/'
            List route;
            if (top != null) {
                route = StringUtil.split(top, new char[]{'/'});
            } else {
                route = null;
            }
            // When top is null, route becomes the shared empty list, so page is null and the
            // language picker is chosen.
            if (route == null) {
                route = Collections3.EMPTY;
            }
            UiModifier outerModifier = RowLayouts.alignedRow(Sizes.fillMax, ((ThemeColors) composer.consume(Locals.COLORS)).primary, Theme.primary);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Palette.top, SlotKeys.ALIGNMENT_START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = LayoutNodeUtils.materialize(composer, outerModifier);
            // The column node is created on first insertion and reused afterwards. Its four
            // setters run in this fixed order, and the node stays open until
            // endReplaceableGroup(true) after the page switch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeFactory);
            } else {
                composer.useNode();
            }
            Range.set(SlotKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            Range.set(SlotKeys.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
            Range.set(SlotKeys.SET_HASH, composer, Integer.valueOf(hashCode));
            Range.endNode(composer);
            Range.set(SlotKeys.SET_MODIFIER, composer, materialized);
            // The first segment names the page; later segments are read by index as arguments.
            String page = (String) CollectionUtils.firstItemOrNull(route);
            if (page != null) {
                switch (page) {
                    case "shortcuts":
                        composer.startReplaceableGroup(-404126033);
                        // Needs a numeric second segment; "shortcuts/3" passes 3. The flags
                        // combine game's bits (dirty & 0xe) with the stack's bits (stackDirty).
                        BoundsUtils.shortcutsPage(game, stringsStack, Integer.parseInt((String) route.get(1)), composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "controllers":
                        composer.startReplaceableGroup(-404136002);
                        BoundsUtils.controllersPage(game, stringsStack, composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "keymap":
                        composer.startReplaceableGroup(-404132213);
                        // keymap and padmap both call keymapPage and differ only in this boolean,
                        // false here and true for padmap. Both need two numeric segments;
                        // "keymap/0/5" passes 0 and 5.
                        BoundsUtils.keymapPage(game, stringsStack, Integer.parseInt((String) route.get(1)), Integer.parseInt((String) route.get(2)),
                                false, composer, dirty & 0xe | 0x6008 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "layout":
                        composer.startReplaceableGroup(-404122223);
                        Equality.layoutPage(game, stringsStack, Integer.parseInt((String) route.get(1)), composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "padmap":
                        composer.startReplaceableGroup(-404129142);
                        BoundsUtils.keymapPage(game, stringsStack, Integer.parseInt((String) route.get(1)), Integer.parseInt((String) route.get(2)),
                                true, composer, dirty & 0xe | 0x6008 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "player":
                        composer.startReplaceableGroup(-404134355);
                        BoundsUtils.playerPage(game, stringsStack, Integer.parseInt((String) route.get(1)), composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "layouts":
                        composer.startReplaceableGroup(-404123843);
                        Equality.layoutsPage(game, stringsStack, composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "doc":
                        composer.startReplaceableGroup(-404109985);
                        // licenseScreen takes the stack as its first parameter, so dirty >> 3 &
                        // 0xe moves the stack flag into the first slot: 32 becomes 4 and 16
                        // becomes 2. The second segment is passed as a raw string.
                        LicenseScreens.licenseScreen(stringsStack, (String) route.get(1), composer, dirty >> 3 & 0xe);
                        composer.endReplaceableGroup(false);
                        break;
                    case "pad":
                        composer.startReplaceableGroup(-404120097);
                        PadSettingsPage(game, stringsStack, composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    case "about":
                        composer.startReplaceableGroup(-404111150);
                        // Uses the same right shift as the doc page, because backButton also takes
                        // the stack as its first parameter.
                        LicenseScreens.backButton(stringsStack, composer, dirty >> 3 & 0xe);
                        composer.endReplaceableGroup(false);
                        break;
                    case "swipe":
                        composer.startReplaceableGroup(-404115063);
                        // "swipe/left" opens SwipeOption with true; any other second segment, such
                        // as "swipe/right", passes false. A bare "swipe" shows both actions
                        // through ControllerSettings.
                        if (route.size() > 1) {
                            composer.startReplaceableGroup(-404114470);
                            SwipeOption(game, stringsStack, Equality.equal(route.get(1), "left"), composer, dirty & 0xe | 8 | stackDirty);
                        } else {
                            composer.startReplaceableGroup(-404112583);
                            ControllerSettings(game, stringsStack, composer, dirty & 0xe | 8 | stackDirty);
                        }
                        // The first end closes the branch group and the second closes the swipe
                        // group opened above.
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(false);
                        break;
                    case "video":
                        composer.startReplaceableGroup(-404118471);
                        PictureInPictureSettings(game, stringsStack, composer, dirty & 0xe | 8 | stackDirty);
                        composer.endReplaceableGroup(false);
                        break;
                    default:
                        composer.startReplaceableGroup(-404108343);
                        composer.endReplaceableGroup(false);
                        // An unrecognised page name removes the top entry from the stack, so the
                        // route below it becomes current.
                        stringsStack.removeLast();
                        break;
                }
            } else {
                composer.startReplaceableGroup(-404137732);
                // An empty route shows the language picker as the root page.
                LanguagePicker(game, stringsStack, composer, dirty & 0xe | 8 | stackDirty);
                composer.endReplaceableGroup(false);
            }
            // Closes the column node that was opened before the switch.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run block keeps game, the stack and the original changed flags.
            endRestartGroup.block = new ScopeBlock((byte) 3, changed, game, stringsStack);
        }
    }

    /**
     * Draws a row with a percentage label beside a weighted progress bar. Bits 4 and 8 of defaults
     * make highlighted and the reset action optional.
     */
    public static final void ProgressRow(final float progress, final ProgressBrush progressBrush, boolean highlighted, final ValueSupplier valueSupplier, final ValueTransform valueTransform, ComposeContext composer, final int changed, final int defaults) {
        composer.startRestartGroup(184237829);
        // progress contributes 4 or 2, and the brush contributes 32 or 16.
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(progressBrush) ? 32 : 16);
        // A defaulted parameter is not compared; it is flagged 0x180 for highlighted or 0xc00 for
        // the reset action, which sets its unchanged bit.
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty = dirty | 0x180;
        } else {
            dirty = dirty | (composer.changed(highlighted) ? 256 : 128);
        }
        int supplierDefault = defaults & 8;
        ValueSupplier resetAction;
        if (supplierDefault != 0) {
            dirty = dirty | 0xc00;
            resetAction = valueSupplier;
        } else {
            resetAction = valueSupplier;
            dirty = dirty | (composer.changedInstance(valueSupplier) ? 2048 : 1024);
        }
        dirty = dirty | (composer.changedInstance(valueTransform) ? 16384 : 8192);
        // 0x2493 tests bit 0 and the unchanged bit of all five parameters: 2 + 16 + 128 + 1024 +
        // 8192 = 9362. Only when all five are unchanged or defaulted and bit 0 is clear is the
        // argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only on the executing path: highlighted becomes true and the
            // reset action null. On the skip path the values stay as passed.
            if (highlightedDefault != 0) {
                highlighted = true;
            }
            if (supplierDefault != 0) {
                resetAction = null;
            }
            DefaultModifier base = DefaultModifier.INSTANCE;
            UiModifier outerModifier = IntMath.paddingSymmetric(Sizes.weight(base, 1.0f), 16.0f, 4.0f);
            AlignmentValue alignment = SlotKeys.ALIGNMENT_CENTER;
            RowPolicy rowPolicy = Backdrops.box(Palette.background, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = LayoutNodeUtils.materialize(composer, outerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeFactory);
            } else {
                composer.useNode();
            }
            Range.set(SlotKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            Range.set(SlotKeys.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
            Range.set(SlotKeys.SET_HASH, composer, Integer.valueOf(hashCode));
            Range.endNode(composer);
            Range.set(SlotKeys.SET_MODIFIER, composer, materialized);
            // For progress 0.42, percentText receives 42.0 and "%" is added to its result.
            String percentText = IntMath.percentText(100.0f * progress) + "%";
            UiModifier labelModifier = Sizes.height(base, 52.0f);
            TextAppearance strong = TextAppearance.of(((TypographyState) composer.consume(TypeScale.TEXT_STYLE)).style, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            long color;
            // Highlighted rows draw the label in disabledColor, other rows in the theme's
            // onSurface. Each branch has its own replaceable group, so switching between them does
            // not disturb the slots that follow.
            if (highlighted) {
                composer.startReplaceableGroup(107064692);
                composer.endReplaceableGroup(false);
                color = HashSeeds.disabledColor;
            } else {
                composer.startReplaceableGroup(107066073);
                color = ((ThemeColors) composer.consume(Locals.COLORS)).onSurface;
                composer.endReplaceableGroup(false);
            }
            TextNode.text(percentText, labelModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, strong, composer, 48, 0, 131064);
            Range.spacer(composer, Sizes.height(base, 14.0f));
            Weight weight = new Weight(1.0f, true);
            // The slider callback captures both valueTransform and the brush. It is rebuilt when
            // valueTransform's flag equals its changed value 16384, or the brush flag equals 32.
            int callbackChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onValueChange = composer.rememberedValue();
            if (callbackChanged != 0 || onValueChange == ComposerEmpty.EMPTY) {
                onValueChange = new SliderChange(valueTransform, progressBrush);
                composer.updateRememberedValue(onValueChange);
            }
            ValueTransform valueChange = (ValueTransform) onValueChange;
            // Each parameter owns three flag bits. Shifting left by six moves the brush bits from
            // 0x70 to 0x1c00, highlighted from 0x380 to 0xe000 and the reset action from 0x1c00 to
            // 0x70000, matching their positions in progressBar; progress keeps 0xe.
            int shifted = dirty << 6;
            Widgets.progressBar(progress, valueChange, weight, progressBrush, highlighted, resetAction, composer, shifted & 0x70000 | (dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted), 0);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures highlighted and the reset action as they stand now (defaults applied if the
            // body ran), along with the original changed and defaults masks.
            endRestartGroup.block = new ProgressRowBlock(progress, progressBrush, highlighted, resetAction, valueTransform, changed, defaults);
        }
    }

    /**
     * One page serves both swipe directions: z chooses the preference to edit, the title resource
     * and the content's direction.
     */
    public static final void SwipeOption(final ImportInbox2 game, final DelimitedStringList stringsStack, final boolean z, ComposeContext composer, final int changed) {
        composer.startRestartGroup(-154998787);
        // z adds 256 if it changed or 128 if not, on top of the game and stack flags.
        int dirty = changed | (composer.changedInstance(game) ? 4 : 2) | (composer.changed(stringsStack) ? 32 : 16) | (composer.changed(z) ? 256 : 128);
        // 0x93 tests bit 0 and the three unchanged bits 2, 16 and 128, which sum to 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PreferenceSet pref = game.preferences;
            // true reads swipeLeftAction and false reads swipeRightAction, so "swipe/left" from
            // the router edits the left action.
            ValueState selected = Constraints3.rememberState(z ? pref.swipeLeftAction : pref.swipeRightAction, composer);
            String stringRes = TextFieldUtilsKt.getStringRes(z ? 2131296741 : 2131296745, composer);
            boolean stackChanged = (dirty & 0x70) == 32;
            Object onBack = composer.rememberedValue();
            if (stackChanged || onBack == ComposerEmpty.EMPTY) {
                TaskDispatcher pop = new TaskDispatcher(0, stringsStack, DelimitedStringList.class, "pop", "pop()V", 0, (byte) 25);
                composer.updateRememberedValue(pop);
                onBack = pop;
            }
            Widgets.titledSection(stringRes, (ValueSupplier) onBack, false, null, composer, 0, 12);
            Widgets.scaffold(BoundsUtils.composableLambda(1741763451, new SwipeOptionContent(z, game, selected, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback keeps z, so a re-run edits the same direction.
            endRestartGroup.block = new SwipeOptionCallback(game, stringsStack, z, changed, (byte) 3);
        }
    }

    /**
     * Draws one clickable settings row: the label above the action's text in a weighted column,
     * followed by a divider.
     */
    public static final void SettingsItem(final String label, final PendingAction action, final ValueSupplier onClick, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1631107108);
        // The action is compared by ordinal, so only a different enum constant marks it changed.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(action.ordinal()) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DefaultModifier base = DefaultModifier.INSTANCE;
            // Click handling is on the whole row, which is weighted to fill its parent and at
            // least 60 high.
            UiModifier outerModifier = IntMath.paddingSymmetric(Interactions.clickable(Sizes.minHeight(Sizes.weight(base, 1.0f), 60.0f, 0.0f, 2), false, null, null, onClick, 15), 16.0f, 8.0f);
            AlignmentValue alignment = SlotKeys.ALIGNMENT_CENTER;
            RowPolicy rowPolicy = Backdrops.box(Palette.background, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = LayoutNodeUtils.materialize(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The factory is kept in a local because the nested column below creates its node from
            // the same factory.
            NodeFactory nodeFactory = NodeFactories.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = SlotKeys.SET_MEASURE_POLICY;
            Range.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = SlotKeys.SET_LOCAL_MAP;
            Range.set(setLocalMap, composer, currentCompositionLocalMap);
            NodeSetter setHash = SlotKeys.SET_HASH;
            Range.set(setHash, composer, Integer.valueOf(hashCode));
            Range.endNode(composer);
            NodeSetter setModifier = SlotKeys.SET_MODIFIER;
            Range.set(setModifier, composer, materialized);
            // Weight 1 makes the column take the width left over inside the row.
            Weight weight = new Weight(1.0f, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Palette.top, SlotKeys.ALIGNMENT_START, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = LayoutNodeUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Range.set(setMeasurePolicy, composer, columnPolicy);
            Range.set(setLocalMap, composer, columnLocalMap);
            NodeUpdates.setHash(columnHashCode, composer, setHash, composer);
            Range.set(setModifier, composer, columnMaterialized);
            TextAppearance textStyle = ((TypographyState) composer.consume(TypeScale.TEXT_STYLE)).style;
            // dirty & 0xe forwards the label's own changed flag to the text call.
            TextNode.text(label, null, 0L, 0L, TextColors.secondary, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe | 0x180000, 0, 131006);
            Range.spacer(composer, Sizes.width(base, 4.0f));
            // labelResOf converts the action to a string resource id before the lookup.
            String actionLabel = TextFieldUtilsKt.getStringRes(labelResOf(action), composer);
            LocalKey colorsKey = Locals.COLORS;
            TextNode.text(actionLabel, null, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            // This end closes the column node, so the divider that follows sits in the row after
            // the column; the end below closes the row.
            composer.endReplaceableGroup(true);
            // The divider is inset by 16 and has 6 of top padding beneath the texts.
            Dividers.horizontal(DividerSizes.THICKNESS, null, Sizes.padded(IntMath.paddingOf(base, 6.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), ((ThemeColors) composer.consume(colorsKey)).onSurface, composer, 432, 0);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsItemCallback(label, action, onClick, changed, (byte) 12);
        }
    }

    /**
     * Shows both swipe actions on one page. Its back action pops the stack, and its content
     * receives the stack with the left and right states.
     */
    public static final void ControllerSettings(final ImportInbox2 game, final DelimitedStringList stringsStack, ComposeContext composer, final int changed) {
        PreferenceSet prefs = game.preferences;
        composer.startRestartGroup(-224739176);
        int dirty = (composer.changedInstance(game) ? 4 : 2) | changed | (composer.changed(stringsStack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ValueState leftAction = Constraints3.rememberState(prefs.swipeLeftAction, composer);
            ValueState rightAction = Constraints3.rememberState(prefs.swipeRightAction, composer);
            // The title comes from a fixed string resource, the same way as the other sub-pages.
            String stringRes = TextFieldUtilsKt.getStringRes(2131296720, composer);
            boolean stackChanged = (dirty & 0x70) == 32;
            Object onBack = composer.rememberedValue();
            if (stackChanged || onBack == ComposerEmpty.EMPTY) {
                onBack = new TaskDispatcher(0, stringsStack, DelimitedStringList.class, "pop", "pop()V", 0, (byte) 26);
                composer.updateRememberedValue(onBack);
            }
            Widgets.titledSection(stringRes, (ValueSupplier) onBack, false, null, composer, 0, 12);
            Widgets.scaffold(BoundsUtils.composableLambda(-656940906, new ControllerContent(stringsStack, leftAction, rightAction, (byte) 3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock((byte) 4, changed, game, stringsStack);
        }
    }

    /**
     * Shows the picture-in-picture page. Whether the device supports the feature is checked once
     * per context and passed to the content.
     */
    public static final void PictureInPictureSettings(final ImportInbox2 game, final DelimitedStringList stringsStack, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1432478553);
        int dirty = (composer.changedInstance(game) ? 4 : 2) | changed | (composer.changed(stringsStack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PreferenceSet prefs = game.preferences;
            ValueState pipEntry = Constraints3.rememberState(prefs.pipEntry, composer);
            ValueState pipExit = Constraints3.rememberState(prefs.pipExit, composer);
            Context ctx = (Context) composer.consume(PlatformLocals.CONTEXT);
            boolean contextChanged = composer.changed(ctx);
            Object pipSupported = composer.rememberedValue();
            SharedObject empty = ComposerEmpty.EMPTY;
            if (contextChanged || pipSupported == empty) {
                // The feature check is stored in a remembered slot and runs again only when the
                // consumed context changes.
                pipSupported = ctx.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                composer.updateRememberedValue(pipSupported);
            }
            boolean hasPip = (Boolean) pipSupported;
            ValueState pipWidth = Constraints3.rememberState(prefs.pipWidth, composer);
            ValueState pipHeight = Constraints3.rememberState(prefs.pipHeight, composer);
            String stringRes = TextFieldUtilsKt.getStringRes(2131296843, composer);
            boolean stackChanged = (dirty & 0x70) == 32;
            // This second rememberedValue call returns the next slot, not the feature flag above.
            // The two reads must stay in this order, or the Boolean and action casts would fail.
            Object onBack = composer.rememberedValue();
            if (stackChanged || onBack == empty) {
                TaskDispatcher pop = new TaskDispatcher(0, stringsStack, DelimitedStringList.class, "pop", "pop()V", 0, (byte) 27);
                composer.updateRememberedValue(pop);
                onBack = pop;
            }
            Widgets.titledSection(stringRes, (ValueSupplier) onBack, false, null, composer, 0, 12);
            // The content receives the feature flag, game and the four pip states; note that exit
            // comes before entry in the argument order.
            Widgets.scaffold(BoundsUtils.composableLambda(1000276823, new PipContent(hasPip, game, pipExit, pipEntry, pipWidth, pipHeight), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run block keeps game, the stack and the original changed flags.
            endRestartGroup.block = new ScopeBlock((byte) 5, changed, game, stringsStack);
        }
    }

    /**
     * Maps an action's ordinal to a string resource id for SettingsItem. Ordinals 0 to 2 are
     * covered.
     */
    public static final int labelResOf(PendingAction action) {
        switch (action.ordinal()) {
            case 0:
                return 2131296743;
            case 1:
                return 2131296553;
            case 2:
                return 2131296744;
            default:
                // Any other ordinal reaches throwUnsupported; the return 0 is reached only if that
                // call returns.
                ItemEqualityChecker.throwUnsupported();
                return 0;
        }
    }
}
