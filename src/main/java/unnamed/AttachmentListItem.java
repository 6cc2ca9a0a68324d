/*
 * Renders one entry of a list of slots when called with an item scope, an index, a composer and
 * change flags. It picks the slot at that index and decides whether the entry is dimmed. Across
 * runs it keeps a menu-open flag, a decoded thumbnail and two click handlers. It emits three
 * nested layout nodes: an outer box, a spaced column that reacts to clicks, and a fixed-height
 * thumbnail box. Under the thumbnail it shows a title and a modified-date caption, then a popup
 * menu driven by the kept flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class AttachmentListItem
implements QuadFunction {
    /**
     * apply reads the element at its index argument and casts it to Slot.
     */
    public final List items;
    /**
     * When true, only the entry whose slot id is "auto" is dimmed; when false, entries without a
     * modified time are dimmed.
     */
    public final boolean autoEnabled;
    /**
     * Only its historyStore is touched, as a null check before a thumbnail is decoded.
     */
    public final ImportInbox2 host;
    /**
     * Passed both to the click handler and to the popup menu content.
     */
    public final EmulatorSession itemActions;
    public final ValueSupplier onClick;
    /**
     * Supplies the locale-dependent date and time formats for the modified caption.
     */
    public final Context context;

    public AttachmentListItem(ImportInbox2 host, ValueSupplier onClick, EmulatorSession itemActions, Context context, List items, boolean autoEnabled) {
        this.items = items;
        this.autoEnabled = autoEnabled;
        this.host = host;
        this.itemActions = itemActions;
        this.onClick = onClick;
        this.context = context;
    }

    /**
     * Unpacks the four untyped arguments and merges caller-supplied change bits with the
     * composer's own checks; bits 2 and 4 describe the item scope, and bits 16 and 32 describe the
     * index.
     */
    @Override
    public final Object apply(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        AnimationKey key = Shared.key;
        ItemScope itemScope = (ItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        UiComposer composer = (UiComposer)composerArg;
        int changedFlags = ((Number)flagsArg).intValue();
        int flags;
        // If the caller left the scope bits at zero, the composer is asked instead: 4 marks a
        // changed scope and 2 an unchanged one.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Same for the index, using 32 for changed and 16 for unchanged.
        if ((changedFlags & 0x30) == 0) {
            flags |= (composer.changed(index) ? 32 : 16);
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and the second argument is false only when they read
        // exactly 146 (128+16+2 with bit 1 clear). For example, changedFlags 128 with both checks
        // unchanged gives 146. When the composer declines, the else branch skips to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Slot slot = (Slot)this.items.get(index);
            composer.startReplaceableGroup(929492191);
            boolean autoEnabled = this.autoEnabled;
            boolean dimmed;
            // Example: with autoEnabled false, a slot whose modified is null is dimmed and one
            // with a time is not. With autoEnabled true, only slot id "auto" is dimmed, whatever
            // its time.
            if (autoEnabled) {
                dimmed = Equality.isEqual(slot.slotId, "auto");
            } else if (slot.modified != null) {
                dimmed = false;
            } else {
                dimmed = true;
            }
            // Kept flag for the popup menu, created as false the first time this group runs (the
            // sentinel means nothing is kept yet) and reused afterwards.
            Object menuState = composer.rememberedValue();
            EmptyMarker empty = Empties.SENTINEL;
            if (menuState == empty) {
                menuState = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(menuState);
            }
            MutableState menuOpen = (MutableState)menuState;
            Long modified = slot.modified;
            Number modifiedTime = slot.modified;
            boolean modifiedChanged = composer.changed(modified);
            Object thumbnailState = composer.rememberedValue();
            String dateText = null;
            // The thumbnail is decoded again only when the modified time changes or nothing is
            // kept. A repeat run with the same time therefore reuses the earlier result, even if
            // the file changed on disk.
            if (modifiedChanged || thumbnailState == empty) {
                // getClass throws NullPointerException when historyStore is null, before any
                // decoding.
                this.host.historyStore.getClass();
                File thumbnailFile = slot.thumbnail;
                Bitmap bitmap;
                if (thumbnailFile != null) {
                    Object decoded;
                    // decodeFile returns null for files it cannot read, and any Throwable it
                    // raises becomes a Failure and then a null bitmap. In both cases a missing or
                    // corrupt file falls back to the icon branch instead of escaping apply.
                    try {
                        decoded = BitmapFactory.decodeFile(thumbnailFile.getPath());
                    }
                    catch (Throwable throwable) {
                        decoded = new Failure(throwable);
                    }
                    bitmap = (Bitmap)(decoded instanceof Failure ? null : decoded);
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    thumbnailState = new GestureController(bitmap);
                } else {
                    thumbnailState = null;
                }
                composer.updateRememberedValue(thumbnailState);
            }
            GestureController thumbnail = (GestureController)thumbnailState;
            // Outer box node: it is created when the composer is inserting and reused otherwise.
            // Its policy, locals, key hash and modifier are then set in that order; the two inner
            // nodes below follow the same pattern.
            LayoutPolicy outerPolicy = BoxLayouts.policy(SlotKeys.OUTER_ALIGNMENT, false);
            int outerHash = Long.hashCode(composer.compoundKey);
            LocalMap outerLocals = composer.currentLocalMap();
            DefaultModifier modifier = DefaultModifier.INSTANCE;
            Alignment3 outerModifier = LayoutNodeUtils.compose(composer, modifier);
            Theme.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory setNode = NodeFactories.SET_NODE;
            if (inserting) {
                composer.createNode(setNode);
            } else {
                composer.useNode();
            }
            RouterFunction setPolicy = SlotKeys.SET_POLICY;
            Range.set(setPolicy, composer, outerPolicy);
            RouterFunction setLocals = SlotKeys.SET_LOCALS;
            Range.set(setLocals, composer, outerLocals);
            Integer outerKeyHash = outerHash;
            RouterFunction setKeyHash = SlotKeys.SET_KEY_HASH;
            Range.set(setKeyHash, composer, outerKeyHash);
            Range.finishSetup(composer);
            RouterFunction setModifier = SlotKeys.SET_MODIFIER;
            Range.set(setModifier, composer, outerModifier);
            // Full width and clipped to 8-unit rounded corners; click handling and the dimmed
            // background are layered on top of this.
            Alignment3 clipped = ThrowableUtils.padding(Sizes.fraction(modifier, 1.0f), CornerShapes.roundedCorners(8.0f));
            // Example: with autoEnabled true, slot "auto" with a time is dimmed yet clickable;
            // with autoEnabled false, a slot with no time is dimmed and not clickable.
            boolean clickEnabled = !dimmed || modifiedTime != null;
            boolean slotChanged = composer.changedInstance(slot);
            // Rebuilt only when the slot instance changes; it is given menuOpen and passed as the
            // second handler to onClickable.
            Object selectAction = composer.rememberedValue();
            if (slotChanged || selectAction == empty) {
                selectAction = new SlotSelector(slot, menuOpen, (byte)1);
                composer.updateRememberedValue(selectAction);
            }
            ValueSupplier openMenu = (ValueSupplier)selectAction;
            boolean dimmedChanged = composer.changed(dimmed);
            boolean stateChanged = composer.changed(autoEnabled) | dimmedChanged;
            EmulatorSession itemActions = this.itemActions;
            // The click handler captures dimmed, autoEnabled, itemActions, slot and onClick, so a
            // change in any of them rebuilds it. Dropping one of them from this check would leave
            // a stale handler in place.
            boolean anyChanged = stateChanged | composer.changedInstance(itemActions) | composer.changedInstance(slot) | composer.changed(this.onClick);
            Object clickAction = composer.rememberedValue();
            if (anyChanged || clickAction == empty) {
                EmulatorSession actions = this.itemActions;
                ValueSupplier onClick = this.onClick;
                boolean auto = this.autoEnabled;
                clickAction = new SlotActionHandler(dimmed, auto, actions, slot, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // When dimmed, a background drawn with the accent value is appended after the click
            // behaviour; otherwise the base modifier is appended.
            Alignment3 clickable = SocketUtils.onClickable(clipped, clickEnabled, openMenu, (ValueSupplier)clickAction, 238).then(dimmed ? Backgrounds.background(modifier, HashSeeds.ACCENT_SEED, key) : modifier);
            SpacingAlignment spacingAlignment = new SpacingAlignment((byte)3);
            // Column node with 6-unit spacing that holds the thumbnail box and the two text lines.
            // It receives the clickable modifier, so the whole column reacts to clicks.
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.policy(new Spacing(6.0f, spacingAlignment), SlotKeys.COLUMN_ALIGNMENT, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKey);
            LocalMap columnLocals = composer.currentLocalMap();
            Alignment3 columnModifier = LayoutNodeUtils.compose(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setNode);
            } else {
                composer.useNode();
            }
            Range.set(setPolicy, composer, columnPolicy);
            Range.set(setLocals, composer, columnLocals);
            ErrnoFormatter.updateKeyHash(columnHash, composer, setKeyHash, composer);
            Range.set(setModifier, composer, columnModifier);
            // Thumbnail box: full width, 108 units high, rounded like the outer box, with a fixed
            // background color behind the image or icon.
            Alignment3 thumbnailBox = Backgrounds.background(ThrowableUtils.padding(Sizes.height(Sizes.fraction(modifier, 1.0f), 108.0f), CornerShapes.roundedCorners(8.0f)), ColorUtils.fromArgb(4280229663L), key);
            LayoutPolicy thumbnailPolicy = BoxLayouts.policy(SlotKeys.THUMB_ALIGNMENT, false);
            int thumbnailHash = Long.hashCode(composer.compoundKey);
            LocalMap thumbnailLocals = composer.currentLocalMap();
            Alignment3 thumbnailModifier = LayoutNodeUtils.compose(composer, thumbnailBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setNode);
            } else {
                composer.useNode();
            }
            Range.set(setPolicy, composer, thumbnailPolicy);
            Range.set(setLocals, composer, thumbnailLocals);
            ErrnoFormatter.updateKeyHash(thumbnailHash, composer, setKeyHash, composer);
            Range.set(setModifier, composer, thumbnailModifier);
            // Alpha 0.4 dims the image and both text colors; below, it is raised to 1.0 for
            // entries that are not dimmed.
            float alpha = 0.4f;
            // A decoded thumbnail is drawn filling the box. Without one, an icon is chosen by
            // whether the slot has a modified time.
            if (thumbnail != null) {
                composer.startReplaceableGroup(-1390739296);
                FillModifier fill = Sizes.FILL;
                float imageAlpha = dimmed ? 0.4f : 1.0f;
                BoundsUtils.drawImage(thumbnail, null, fill, ImageScales.DEFAULT, imageAlpha, composer, 25008, 72);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1390514887);
                IconView.draw(modifiedTime != null ? SlotIcons.SAVED : SlotIcons.EMPTY, null, null, ColorUtils.fromArgb(4285756275L), composer, 3120, 4);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            if (!dimmed) {
                alpha = 1.0f;
            }
            String slotId = slot.slotId;
            // Throws NullPointerException for a null slot id before it is compared.
            slotId.getClass();
            String title;
            // The "auto" slot uses a fixed string. Other slots show their id parsed as an integer
            // plus one: "0" shows 1 and "4" shows 5, and an id that does not parse counts as 0 and
            // shows 1.
            if (slotId.equals("auto")) {
                title = ErrnoFormatter.stringInGroup(composer, 1381598768, 2131296729, composer, false);
            } else {
                composer.startReplaceableGroup(1381600266);
                Integer slotNumber = NumberParsing.parseIntOrNull(slotId);
                title = TextFieldUtilsKt.stringResource(2131296738, new Object[]{(slotNumber != null ? slotNumber.intValue() : 0) + 1}, composer);
                composer.endReplaceableGroup(false);
            }
            LocalKey typographyLocal = TypographyLocals.CURRENT;
            TextLook titleStyle = ((TypographySet)composer.consume(typographyLocal)).titleStyle;
            LocalKey colorLocal = ColorLocals.CURRENT;
            TextLabel.render(title, null, HashSeeds.withAlpha(((ColorSet)composer.consume(colorLocal)).titleColor, alpha), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Date and time are formatted separately with the device's formats taken from context,
            // then joined by a space.
            if (modifiedTime != null) {
                long modifiedMillis = modifiedTime.longValue();
                Context context = this.context;
                dateText = DateFormat.getDateFormat(context).format(new Date(modifiedMillis)) + " " + DateFormat.getTimeFormat(context).format(new Date(modifiedMillis));
            }
            // With no modified time a fallback string is shown. The other branch opens and closes
            // an empty group, so both paths emit a group under their own key.
            if (dateText == null) {
                dateText = ErrnoFormatter.stringInGroup(composer, -1270070710, 2131296668, composer, false);
            } else {
                composer.startReplaceableGroup(-1270076042);
                composer.endReplaceableGroup(false);
            }
            TextLook captionStyle = ((TypographySet)composer.consume(typographyLocal)).captionStyle;
            TextLabel.render(dateText, null, HashSeeds.withAlpha(((ColorSet)composer.consume(colorLocal)).captionColor, alpha), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endReplaceableGroup(true);
            // Menu visibility comes from the kept flag. The dismiss handler is stored once with no
            // change check, because menuOpen is created once and never replaced.
            boolean menuVisible = (Boolean)menuOpen.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateReset(menuOpen, (byte)2);
                composer.updateRememberedValue(dismissAction);
            }
            // The menu content is built from itemActions, slot and menuOpen on every run of this
            // branch.
            PopupMenu.show(menuVisible, (ValueSupplier)dismissAction, null, 0L, null, null, null, 0L, 0.0f, BoundsUtils.composableLambda(1532881840, new SlotMenuContent(itemActions, slot, menuOpen), composer), composer, 48);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        } else {
            // Skip path: none of the nodes or kept values above are touched in this call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
