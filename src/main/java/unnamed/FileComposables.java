/*
 * Builds the screen that lists imported game files and the pieces it is made of: a toolbar, a
 * search field, type chips, a swipeable list, and dialogs and a bottom sheet drawn over them, all
 * emitted through the composer handed to each method. showDetailScreen reads the library, tag,
 * sort, busy and report flows from ImportInbox2 and keeps its own state in composer slots. That
 * state covers the query, the selected type id, which dialogs are open, the pending entry, drag
 * hover and drop bounds. From it the method derives the available, present-type and visible lists,
 * then draws rows through callbacks that write back into the same state holders. Each composable
 * merges the caller's change mask with its own per-parameter bits, skips its body when nothing
 * changed, and registers an object on the restart scope that replays the call with the same
 * arguments. Nullable holders double as switches: a non-null rename target, sheet target, message,
 * count, pending entry or report shows the matching dialog.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.DragEvent;
import android.view.View;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members. PencilIcon is built once in the static initializer, and every
 * composable here takes the composer and an int change mask alongside its own arguments.
 */
public abstract class FileComposables extends FileHelpers {
    // region Pencil icon

    public static final ji0 PencilIcon;

    static {
        // The four 24.0 values frame the coordinate space of the path below, whose points all lie
        // between 4 and 20 on both axes.
        ii0 builder = new ii0("pencil", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        s52 brush = new s52(ep.b);
        int defaultFill = aq2.a;
        // Capacity 32 is more than the eight entries added, so the list never grows while the icon
        // is built.
        ArrayList path = new ArrayList<>(32);
        // First run of points: it starts at (4,20), goes through (5,15.5), (16,4.5), (19.5,8) and
        // (8.5,19), and ends with nm1.c.
        path.add(new rm1(4.0F, 20.0F));
        path.add(new qm1(5.0F, 15.5F));
        path.add(new qm1(16.0F, 4.5F));
        path.add(new qm1(19.5F, 8.0F));
        path.add(new qm1(8.5F, 19.0F));
        path.add(nm1.c);
        // Second, separate run, starting a new rm1 entry at (14,6.5) and going to (17.5,10), so it
        // is not joined to the first run.
        path.add(new rm1(14.0F, 6.5F));
        path.add(new qm1(17.5F, 10.0F));
        // Adds the whole point list to the builder with the brush made above; the ordering of the
        // entries in the list is the drawing order.
        ii0.a(builder, path, 0, null, brush, 2.0F, 1, 1);
        // builder.b() is called once, after the path is added, and the resulting icon is shared by
        // every reader of PencilIcon.
        PencilIcon = builder.b();
    }

    // endregion

    // region File screen Composables

    public static final void showEmptyState(int changed, tf0 composer) {
        // Shows a centered column with an icon, a title and a dimmer centered subtitle. There are
        // no data parameters, so the caller's mask is the only change input, and changed != 0 is
        // passed as the run flag to S.
        composer.b0(-511958268);
        if (composer.S(changed & 1, changed != 0)) {
            // Padding of 32 on every side of the o32.c modifier keeps the message away from the
            // edges of whatever box contains it.
            yb1 modifier = m91.y(o32.c, 32.0F);
            bj centerHorizontally = h3.r;
            up measurePolicy = sp.a(k6.i, centerHorizontally, composer, 54);
            // The key hash, local map and materialized modifier are read before d0 opens the node.
            // The four ts1.u calls then push measure policy, locals, key hash and modifier in that
            // order, and the same sequence repeats for every layout node in this file.
            int compositeKeyHash = Long.hashCode(composer.T);
            ao1 localMap = composer.m();
            yb1 materialized = ml.C(composer, modifier);
            composer.d0();
            // The S field, not the S method, picks between creating a fresh node through uz0.V and
            // reusing the existing one with n0.
            if (composer.S) {
                composer.l(uz0.V);
            } else {
                composer.n0();
            }
            ts1.u(h3.y, composer, measurePolicy);
            ts1.u(h3.x, composer, localMap);
            ts1.u(h3.z, composer, Integer.valueOf(compositeKeyHash));
            ts1.r(composer);
            ts1.u(h3.w, composer, materialized);
            ji0 icon = nh1.h;
            vb1 companion = vb1.a;
            yb1 iconModifier = o32.k(companion, 56.0F);
            a30 colorsLocal = lp.a;
            // The icon is tinted with the secondary color s from the colors local, the same color
            // the subtitle uses below.
            ei0.a(icon, null, iconModifier, ((jp) composer.k(colorsLocal)).s, composer, 432, 0);
            // Vertical gap of 16 between the icon and the title.
            ts1.c(composer, o32.f(companion, 16.0F));
            // Title text from a string resource, styled with typography g.
            jd2.b(hr1.K(2131296559, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((uo2) composer.k(wo2.a)).g, composer, 0, 0, 131070);
            // Vertical gap of 8 between the title and the subtitle.
            ts1.c(composer, o32.f(companion, 8.0F));
            // Subtitle uses the dimmer color s and the alignment built by da2(3), so long text
            // wraps centered under the title.
            jd2.b(hr1.K(2131296558, composer), null, ((jp) composer.k(colorsLocal)).s, 0L, null, null, 0L,
                    new da2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
            // Closes the column node opened by d0 above; every d0 must be matched before the
            // method returns.
            composer.q(true);
        } else {
            // When S reports nothing to do, V skips the whole group so earlier output is kept.
            composer.V();
        }
        // A restart scope exists only if the body could be re-run; the os object holds changed so
        // a later rerun uses the same mask.
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new os(changed, (byte) 15);
        }
    }

    /**
     * Draws one file row: a thumbnail, then a column that takes the remaining width and holds the
     * name plus a details row with the type label, the optional d text and the formatted size.
     */
    public static final void showFileItem(ImportInbox2 manager, GameEntry entry, yb1 modifier, tf0 composer,
            int changed) {
        composer.b0(676412481);
        // Two bits per parameter: 4/2 for manager, 32/16 for entry, 256/128 for modifier, with the
        // higher bit set when the composer reports the value as changed. Example: only entry
        // changed gives 2|32|128 = 162.
        int dirty = changed | (composer.i(manager) ? 4 : 2) | (composer.i(entry) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low "unchanged" bit of each parameter. All three unchanged
        // gives 2|16|128 = 146, so the run flag is false; the earlier example of 162 masks to 130,
        // so the row is redrawn.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.k(l6.b);
            yb1 fillWidth = o32.d(modifier, 1.0F);
            a30 colorsLocal = lp.a;
            // Full width, background color F with shape fu2.n, then padding of 16 horizontally and
            // 12 vertically around the row's content.
            yb1 rowModifier = m91.z(rw.d(fillWidth, ((jp) composer.k(colorsLocal)).F, fu2.n), 16.0F, 12.0F);
            cj centerVertically = h3.o;
            // Row items are vertically centered, and 48 is the mask passed with this policy
            // request.
            uv1 rowPolicy = tv1.a(k6.f, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ao1 localMap = composer.m();
            yb1 materialized = ml.C(composer, rowModifier);
            composer.d0();
            boolean inserting = composer.S;
            oz0 nodeFactory = uz0.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            os setMeasurePolicy = h3.y;
            ts1.u(setMeasurePolicy, composer, rowPolicy);
            os setLocalMap = h3.x;
            ts1.u(setLocalMap, composer, localMap);
            os setCompositeKeyHash = h3.z;
            ts1.u(setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
            ts1.r(composer);
            os setModifier = h3.w;
            ts1.u(setModifier, composer, materialized);
            // showThumbnail takes manager and entry in the same first two slots, so dirty & 0xe
            // and dirty & 0x70 forward their change bits unchanged.
            showThumbnail(manager, entry, composer, dirty & 0x70 | (dirty & 0xe | 0x48));
            vb1 companion = vb1.a;
            // Horizontal gap of 12 between the thumbnail and the text column.
            ts1.c(composer, o32.o(companion, 12.0F));
            // Weight 1 with fill true makes the text column take all width left after the
            // thumbnail and the gap.
            j01 weight = new j01(1.0F, true);
            // Text lines in the column are separated by 2.
            up columnPolicy = sp.a(new mg(2.0F, new u9((byte) 3)), h3.q, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            ao1 columnLocalMap = composer.m();
            yb1 columnMaterialized = ml.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, columnPolicy);
            ts1.u(setLocalMap, composer, columnLocalMap);
            a3.u(columnKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, columnMaterialized);
            // entry.b() returns the display name; the same call seeds the rename dialog's initial
            // text.
            String name = entry.b();
            a30 typographyLocal = wo2.a;
            jd2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    ((uo2) composer.k(typographyLocal)).j, composer, 0, 24960, 110590);
            // Details row with 8 between items, built from the same node sequence as the column
            // above.
            uv1 detailsPolicy = tv1.a(new mg(8.0F, new u9((byte) 3)), h3.n, composer, 6);
            int detailsKeyHash = Long.hashCode(composer.T);
            ao1 detailsLocalMap = composer.m();
            yb1 detailsMaterialized = ml.C(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, detailsPolicy);
            ts1.u(setLocalMap, composer, detailsLocalMap);
            a3.u(detailsKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, detailsMaterialized);
            // One style and one color are read once and shared by all three detail texts.
            ae2 detailStyle = ((uo2) composer.k(typographyLocal)).l;
            long detailColor = ((jp) composer.k(colorsLocal)).s;
            // The e field of the entry's type b is the first detail; b is the same value compared
            // with each type in showDetailScreen.
            jd2.b(entry.b.e, null, detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                    0, 131066);
            // The d text is shown only when non-empty. Each branch opens its own group key, so the
            // composer can tell the two shapes apart when d toggles between empty and non-empty.
            if (entry.d.length() > 0) {
                composer.a0(-730916976);
                jd2.b(entry.d, null, detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer,
                        0, 0, 131066);
            } else {
                composer.a0(-730867965);
            }
            // Closes whichever conditional group was opened above.
            composer.q(false);
            // entry.e is passed to the platform formatter as a byte count, which picks the unit
            // and rounds for the context's locale.
            String size = Formatter.formatShortFileSize(context, entry.e);
            jd2.b(size, null, detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0,
                    131066);
            // The three closes end the details row, the text column and the outer row, in that
            // order.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            // Skips the row entirely when none of its inputs changed.
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The hc object captures all three arguments and the original mask for a rerun.
            scopeUpdate.d = new hc(manager, entry, modifier, changed, (byte) 8);
        }
    }

    /**
     * Reports an import result: when nothing was added or failed it only dismisses; otherwise it
     * shows a dialog listing up to three lines of counts with name previews.
     */
    public static final void showTagSummary(ImportReport report, ea0 onDismiss, tf0 composer, int changed) {
        composer.b0(-1154644558);
        // 4/2 carries report's change state and 32/16 carries onDismiss's.
        int dirty = (composer.g(report) ? 4 : 2) | changed | (composer.i(onDismiss) ? 32 : 16);
        // 0x13 masks bit 0 and the two "unchanged" bits; both inputs unchanged gives 2|16 = 18 and
        // the body is skipped.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            List addedNames = report.b;
            // report.a is a flag, so flaggedCount is either 0 or 1 and the flagged line, when
            // shown, always has the count 1.
            int flaggedCount = report.a ? 1 : 0;
            List failedNames = report.c;
            // With both name lists empty there is nothing to show, so an effect keyed on report
            // calls into onDismiss instead of opening a dialog.
            if (addedNames.isEmpty() && failedNames.isEmpty()) {
                composer.a0(377182347);
                // (dirty & 0x70) == 32 is true only when onDismiss was reported changed; in that
                // case the a8 effect object is rebuilt so it holds the new callback.
                boolean dismissChanged = (dirty & 0x70) == 32;
                Object effect = composer.P();
                if (dismissChanged || effect == vs.a) {
                    effect = new a8(onDismiss, null, (byte) 4);
                    composer.k0(effect);
                }
                // Keyed on report, so a new report value restarts the effect while the same report
                // leaves it running.
                on0.j((ta0) effect, composer, report);
                composer.q(false);
                // This branch returns before the shared tail below, so it must register its own
                // restart object; byte 0 tells it apart from the tail's byte 1 object.
                qs1 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new n41(report, onDismiss, changed, (byte) 0);
                }
                return;
            }
            // An empty group is opened and closed here so both branches of the empty-list test
            // leave a group at this position.
            composer.a0(377248656);
            composer.q(false);
            composer.a0(-1511850387);
            // Lines are collected in a fixed order: flagged, added, failed. Each one is added only
            // when its count is non-zero.
            o61 lines = xl.G();
            if (flaggedCount > 0) {
                composer.a0(2110518694);
                // Formats the flagged line with the 0-or-1 count from above.
                lines.add(hr1.L(2131296563, new Object[]{Integer.valueOf(flaggedCount)}, composer));
            } else {
                composer.a0(1001634463);
            }
            composer.q(false);
            if (!addedNames.isEmpty()) {
                composer.a0(2110522213);
                // Added line gets the full count and a preview of at most three names. Example:
                // five names gives 5 plus the first three followed by an ellipsis.
                lines.add(hr1.L(2131296565,
                        new Object[]{Integer.valueOf(addedNames.size()), joinPreview(addedNames)}, composer));
            } else {
                composer.a0(1001773343);
            }
            composer.q(false);
            if (!failedNames.isEmpty()) {
                composer.a0(2110526799);
                // Failed line follows the same pattern as the added line.
                lines.add(hr1.L(2131296562,
                        new Object[]{Integer.valueOf(failedNames.size()), joinPreview(failedNames)}, composer));
            } else {
                composer.a0(1001925119);
            }
            composer.q(false);
            // The collected lines go through xl.z before becoming the dialog body.
            o61 summary = xl.z(lines);
            composer.q(false);
            // Confirm button and dismiss both use onDismiss. dirty >> 3 & 0xe moves onDismiss's
            // change bits from 16/32 down to 2/4, the first-argument slot of mo2.a, because
            // onDismiss is passed first.
            mo2.a(onDismiss, xl.n0(-89850886, new nq(onDismiss, (byte) 2), composer), null, null,
                    xl.n0(886243326, new z(report, (byte) 22), composer),
                    xl.n0(-1017216769, new z(summary, (byte) 23), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 3 & 0xe | 0x1b0030, 16284);
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new n41(report, onDismiss, changed, (byte) 1);
        }
    }

    /**
     * Main file screen. It collects manager flows, keeps local UI state in composer slots, derives
     * the visible list, lays out header, list and overlay, then draws whichever dialogs or sheet
     * their nullable state currently selects.
     */
    public static final void showDetailScreen(ImportInbox2 manager, tf0 composer, int changed) {
        // The node setters and alignments are read once into locals because the many layout nodes
        // below reuse them.
        os setModifier = h3.w;
        os setCompositeKeyHash = h3.z;
        os setLocalMap = h3.x;
        os setMeasurePolicy = h3.y;
        bj centerHorizontally = h3.r;
        dj center = h3.i;
        dj topStart = h3.e;
        kg top = k6.h;
        // manager.d is the library whose f (games) and h (loaded flag) flows are collected below.
        b41 library = manager.d;
        composer.b0(-863724204);
        // Only manager is a parameter, so 4/2 are the only bits added; (dirty & 3) != 2 runs the
        // body unless manager is unchanged and bit 0 is clear.
        int dirty = changed | (composer.i(manager) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // Each vr1.g call turns a manager flow into a readable state, so reading getValue
            // later ties this screen to that flow's updates.
            le1 games = vr1.g(library.f, composer);
            le1 loaded = vr1.g(library.h, composer);
            of tagStore = manager.n;
            n62 tagSnapshot = (n62) tagStore.b;
            ns1 tagFlow = new ns1(tagSnapshot);
            tagStore.d();
            le1 tagList = vr1.g(tagFlow, composer);
            k62 sortMode = vr1.g(manager.c.w, composer);
            k62 busy = vr1.g(manager.w, composer);
            // A non-null value here opens showTagSummary at the end of this method.
            le1 importReport = vr1.g(manager.y, composer);
            Object[] queryInputs = new Object[0];
            Object queryInit = composer.P();
            cz1 empty = vs.a;
            if (queryInit == empty) {
                queryInit = new oz0((byte) 4);
                composer.k0(queryInit);
            }
            // The query goes through v12.C with an empty input array and an initializer built only
            // once, so it is not tied to any changing key.
            le1 searchQuery = (le1) v12.C(queryInputs, (ea0) queryInit, composer);
            Object[] typeFilterInputs = new Object[0];
            Object typeFilterInit = composer.P();
            if (typeFilterInit == empty) {
                typeFilterInit = new oz0((byte) 3);
                composer.k0(typeFilterInit);
            }
            // Holds the chosen type's d id, or null for no filter; the type is found again from
            // this id on each run.
            k62 selectedTypeId = (le1) v12.C(typeFilterInputs, (ea0) typeFilterInit, composer);
            // Each following slot holds one piece of screen state, created once when the slot
            // still reports the empty marker and reused after that.
            Object sortMenuState = composer.P();
            if (sortMenuState == empty) {
                sortMenuState = gs1.p(Boolean.FALSE);
                composer.k0(sortMenuState);
            }
            le1 sortMenuExpanded = (le1) sortMenuState;
            // True only when the room state's a field is HOSTING; it changes the host button's
            // icon content.
            boolean isHosting = ((aw0) vr1.g(manager.c().roomStateHolder, composer).getValue()).a == zv0.HOSTING;
            Object renameState = composer.P();
            if (renameState == empty) {
                renameState = gs1.p(null);
                composer.k0(renameState);
            }
            // Non-null GameEntry here shows the rename dialog.
            le1 renameTarget = (le1) renameState;
            Object sheetState = composer.P();
            if (sheetState == empty) {
                sheetState = gs1.p(null);
                composer.k0(sheetState);
            }
            // Non-null GameEntry here shows the bottom sheet for that entry.
            le1 sheetTarget = (le1) sheetState;
            Object noticeState = composer.P();
            if (noticeState == empty) {
                noticeState = gs1.p(Boolean.FALSE);
                composer.k0(noticeState);
            }
            le1 noticeVisible = (le1) noticeState;
            Object messageState = composer.P();
            if (messageState == empty) {
                messageState = gs1.p(null);
                composer.k0(messageState);
            }
            le1 message = (le1) messageState;
            Object resultCountState = composer.P();
            if (resultCountState == empty) {
                resultCountState = gs1.p(null);
                composer.k0(resultCountState);
            }
            // Non-null Integer here shows the result-count dialog; the drag listener, list, tag
            // and batch dialogs all receive this holder.
            le1 resultCount = (le1) resultCountState;
            Object[] tagDialogInputs = new Object[0];
            Object tagDialogInit = composer.P();
            if (tagDialogInit == empty) {
                tagDialogInit = new oz0((byte) 5);
                composer.k0(tagDialogInit);
            }
            le1 tagDialogShown = (le1) v12.C(tagDialogInputs, (ea0) tagDialogInit, composer);
            Object tagSelectionState = composer.P();
            if (tagSelectionState == empty) {
                tagSelectionState = gs1.p(null);
                composer.k0(tagSelectionState);
            }
            // Non-null value shows the tag action dialog; the tag dialog receives this holder to
            // set it.
            le1 tagSelection = (le1) tagSelectionState;
            Object pendingEntryState = composer.P();
            if (pendingEntryState == empty) {
                pendingEntryState = gs1.p(null);
                composer.k0(pendingEntryState);
            }
            // Non-null entry shows a confirmation dialog; the batch dialog receives this holder.
            le1 pendingEntry = (le1) pendingEntryState;
            Object[] batchDialogInputs = new Object[0];
            Object batchDialogInit = composer.P();
            if (batchDialogInit == empty) {
                batchDialogInit = new oz0((byte) 6);
                composer.k0(batchDialogInit);
            }
            le1 batchDialogShown = (le1) v12.C(batchDialogInputs, (ea0) batchDialogInit, composer);
            Object dragHoverState = composer.P();
            if (dragHoverState == empty) {
                dragHoverState = gs1.p(Boolean.FALSE);
                composer.k0(dragHoverState);
            }
            le1 dragHovering = (le1) dragHoverState;
            Object dropBoundsState = composer.P();
            if (dropBoundsState == empty) {
                dropBoundsState = gs1.p(null);
                composer.k0(dropBoundsState);
            }
            // Bounds of the root column, written by the positioned callback and read when a drag
            // event is tested.
            le1 dropBounds = (le1) dropBoundsState;
            View view = (View) composer.k(l6.f);
            Context context = (Context) composer.k(l6.b);
            // Only the first configured locale is used; it drives the collator and is a key for
            // re-sorting.
            Locale locale = ((Configuration) composer.k(l6.a)).getLocales().get(0);
            Object scopeState = composer.P();
            if (scopeState == empty) {
                scopeState = on0.v(composer);
                composer.k0(scopeState);
            }
            // The scope object is created once and reused for launching work from callbacks.
            zv scope = (zv) scopeState;
            cz1 contract = new cz1((byte) 8);
            // managerBits == 4 means the caller already marked manager as changed, so composer.i
            // is not needed in that case.
            int managerBits = dirty & 0xe;
            boolean managerChanged = managerBits == 4 || composer.i(manager);
            Object launcherCallback = composer.P();
            if (managerChanged || launcherCallback == empty) {
                launcherCallback = new j41(manager, (byte) 0);
                composer.k0(launcherCallback);
            }
            // The launcher's result callback is rebuilt whenever manager changes so results reach
            // the current manager.
            v81 launcher = m91.D(contract, (pa0) launcherCallback, composer);
            // The drag listener depends on context, view and manager; any of them changing
            // rebuilds it.
            boolean dragChanged = composer.i(context) | composer.i(view) | (managerBits == 4 || composer.i(manager));
            Object dragListener = composer.P();
            if (dragChanged || dragListener == empty) {
                // The drag listener shares dropBounds, dragHovering and resultCount with the rest
                // of the screen, which is how drag state reaches the hint and the count dialog.
                dragListener = new dk(context, view, manager, dropBounds, dragHovering, resultCount, (byte) 3);
                composer.k0(dragListener);
            }
            on0.f(view, manager, (pa0) dragListener, composer);
            // available is recomputed only when the games list value changes.
            boolean gamesChanged = composer.g((List) games.getValue());
            Object availableState = composer.P();
            if (gamesChanged || availableState == empty) {
                Iterable allGames = (List) games.getValue();
                ArrayList available = new ArrayList<>();
                availableState = available;
                for (Object game : allGames) {
                    // Entries whose g field is null are left out of every list, count and filter
                    // on this screen except the pending-entry check.
                    if (((GameEntry) game).g != null) {
                        available.add(game);
                    }
                }
                composer.k0(availableState);
            }
            List availableGames = (List) availableState;
            boolean availableChanged = composer.g(availableGames);
            Object typesState = composer.P();
            // Present types are recomputed when available changes, and keep the iteration order of
            // oh1.k.
            if (availableChanged || typesState == empty) {
                ArrayList types = new ArrayList<>();
                typesState = types;
                Iterator typeIterator = oh1.k.iterator();
                while (true) {
                    g0 typeCursor = (g0) typeIterator;
                    if (!typeCursor.hasNext()) {
                        break;
                    }
                    Object next = typeCursor.next();
                    oh1 type = (oh1) next;
                    // With no available games every type is skipped, so presentTypes ends up
                    // empty.
                    if (availableGames != null && availableGames.isEmpty()) {
                        continue;
                    }
                    Iterator gameIterator = availableGames.iterator();
                    while (gameIterator.hasNext()) {
                        // Types are compared by identity, and the break adds each type at most
                        // once even when several games share it.
                        if (((GameEntry) gameIterator.next()).b == type) {
                            types.add(next);
                            break;
                        }
                    }
                }
                composer.k0(typesState);
            }
            // Picks the first present type whose d equals the wanted id; a null wanted id never
            // matches, so match ends null. Example: wanted 2 and present d values 1, 2 selects the
            // second type.
            List presentTypes = (List) typesState;
            Iterator presentIterator = presentTypes.iterator();
            Object match;
            byte typeId;
            Integer wantedTypeId;
            do {
                if (!presentIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = presentIterator.next();
                typeId = ((oh1) match).d;
                wantedTypeId = (Integer) selectedTypeId.getValue();
            } while (wantedTypeId == null || typeId != wantedTypeId.intValue());
            // A selected id whose type is no longer present also leaves selectedType null, which
            // acts as no type filter.
            oh1 selectedType = (oh1) match;
            String query = (String) searchQuery.getValue();
            t52 currentSort = (t52) sortMode.getValue();
            boolean availableChangedAgain = composer.g(availableGames);
            boolean queryChanged = composer.g(query) | availableChangedAgain;
            // -1 stands for "no type" in the change keys.
            int noType = -1;
            // Visible games are re-derived when query, available list, selected type ordinal, sort
            // ordinal or locale change.
            boolean visibleChanged = queryChanged | composer.e(selectedType == null ? -1 : selectedType.ordinal())
                    | composer.e(currentSort.ordinal()) | composer.g(locale);
            Object visibleState = composer.P();
            if (visibleChanged || visibleState == empty) {
                ot1 libraryCompanion = b41.i;
                // vm.z narrows the available games using the current query text and selected type.
                ArrayList matches = vm.z(availableGames, (String) searchQuery.getValue(), selectedType);
                t52 sort = (t52) sortMode.getValue();
                Collator collator = Collator.getInstance(locale);
                // Strength 1 is Collator.SECONDARY: base letters and accents count when comparing,
                // letter case does not.
                collator.setStrength(1);
                xq collatorComparator = new xq(collator, (byte) 1);
                // byName wraps the collator comparison and is the tie-breaker for both sort modes.
                v31 byName = new v31(collatorComparator, (byte) 0);
                int ordinal = sort.ordinal();
                // Ordinal 1 sorts by name alone; ordinal 0 uses the b90 key first and falls back
                // to name when that key is equal.
                if (ordinal != 0) {
                    List sortedGames = null;
                    if (ordinal == 1) {
                        sortedGames = yo.P0(matches, byName);
                    } else {
                        bd2.a();
                    }
                    visibleState = sortedGames;
                } else {
                    b90 firstKey = new b90((byte) 9);
                    visibleState = yo.P0(matches, new yq(firstKey, byName));
                }
                composer.k0(visibleState);
            }
            List visibleGames = (List) visibleState;
            vb1 companion = vb1.a;
            yb1 fillMax = o32.c(companion);
            a30 colorsLocal = lp.a;
            // Root background uses color n and fills the whole available space.
            yb1 background = rw.e(((jp) composer.k(colorsLocal)).n, fillMax);
            Object positionedCallback = composer.P();
            if (positionedCallback == empty) {
                // The positioned callback receives dropBounds, which isDropInside later reads to
                // test drag positions.
                positionedCallback = new ic(dropBounds, (byte) 6);
                composer.k0(positionedCallback);
            }
            yb1 rootModifier = k6.w(background, (pa0) positionedCallback);
            // Root column with top arrangement; header, title, search, buttons, chips and the
            // content box stack inside it.
            up rootPolicy = sp.a(top, h3.q, composer, 0);
            int rootKeyHash = Long.hashCode(yl.w(composer));
            ao1 rootLocalMap = composer.z();
            yb1 rootMaterialized = ml.C(composer, rootModifier);
            composer.d0();
            boolean inserting = composer.D();
            oz0 nodeFactory = uz0.V;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, rootPolicy);
            ts1.u(setLocalMap, composer, rootLocalMap);
            a3.u(rootKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, rootMaterialized);
            // Header padding: 16 start, 6 top, 16 end, 0 bottom.
            yb1 headerModifier = m91.C(o32.e(companion), 16.0F, 6.0F, 16.0F, 0.0F, 8);
            uv1 headerPolicy = tv1.a(k6.g, h3.n, composer, 6);
            int headerKeyHash = Long.hashCode(yl.w(composer));
            ao1 headerLocalMap = composer.z();
            yb1 headerMaterialized = ml.C(composer, headerModifier);
            composer.d0();
            if (composer.D()) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, headerPolicy);
            ts1.u(setLocalMap, composer, headerLocalMap);
            a3.u(headerKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, headerMaterialized);
            // Toolbar is 44 high and clipped to the qv1.a() shape before its background G is
            // drawn, so the color follows the shape.
            yb1 toolbarShape = vm.p(o32.f(companion, 44.0F), qv1.a());
            yb1 toolbarModifier = m91.A(rw.e(((jp) composer.k(colorsLocal)).G, toolbarShape), 4.0F, 0.0F, 2);
            cj centerVertically = h3.o;
            uv1 toolbarPolicy = tv1.a(k6.f, centerVertically, composer, 48);
            int toolbarKeyHash = Long.hashCode(yl.w(composer));
            ao1 toolbarLocalMap = composer.z();
            yb1 toolbarMaterialized = ml.C(composer, toolbarModifier);
            composer.d0();
            if (composer.D()) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, toolbarPolicy);
            ts1.u(setLocalMap, composer, toolbarLocalMap);
            a3.u(toolbarKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, toolbarMaterialized);
            boolean launcherChanged = composer.i(launcher);
            Object importClick = composer.P();
            if (launcherChanged || importClick == empty) {
                importClick = new v3(launcher, (byte) 24);
                composer.k0(importClick);
            }
            // Import button opens the launcher and is enabled only while busy is false. The
            // Boolean is unboxed, so busy must hold a non-null value.
            on0.h((ea0) importClick, null, !(Boolean) busy.getValue(), null, null, k6.q, composer, 1572864, 58);
            boolean hostManagerChanged = managerBits == 4 || composer.i(manager);
            Object hostClick = composer.P();
            if (hostManagerChanged || hostClick == empty) {
                // Host button calls into manager through kf; its icon content k41 is chosen from
                // isHosting.
                hostClick = new kf(manager, (byte) 2);
                composer.k0(hostClick);
            }
            on0.h((ea0) hostClick, null, false, null, null, xl.n0(-370764249, new k41(isHosting), composer), composer,
                    1572864, 62);
            // The box anchors the sort dropdown to the sort button at top-start.
            t91 sortBoxPolicy = bk.c(topStart, false);
            int sortBoxKeyHash = Long.hashCode(yl.w(composer));
            ao1 sortBoxLocalMap = composer.z();
            yb1 sortBoxMaterialized = ml.C(composer, companion);
            composer.d0();
            if (composer.D()) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, sortBoxPolicy);
            ts1.u(setLocalMap, composer, sortBoxLocalMap);
            a3.u(sortBoxKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, sortBoxMaterialized);
            Object sortClick = composer.P();
            if (sortClick == empty) {
                // Sort click receives sortMenuExpanded; the menu below reads the same holder to
                // decide whether it is shown.
                sortClick = new gc(sortMenuExpanded, (byte) 27);
                composer.k0(sortClick);
            }
            on0.h((ea0) sortClick, null, false, null, null, k6.r, composer, 1572870, 62);
            boolean expanded = (Boolean) sortMenuExpanded.getValue();
            Object dismissSortMenu = composer.P();
            if (dismissSortMenu == empty) {
                dismissSortMenu = new h41(sortMenuExpanded, (byte) 1);
                composer.k0(dismissSortMenu);
            }
            // Menu items (r41) receive manager, the expanded holder and the sort mode, so choosing
            // a sort can both change the mode and close the menu.
            la.a(expanded, (ea0) dismissSortMenu, null, 0L, null, null, null, 0L, 0.0F,
                    xl.n0(-1107692355, new r41(manager, sortMenuExpanded, sortMode, (byte) 2), composer), composer, 48);
            // These three closes end the sort box, the toolbar and the header row.
            composer.s();
            composer.s();
            composer.s();
            String title = hr1.K(2131296589, composer);
            yb1 titleModifier = m91.B(companion, 16.0F, 8.0F, 16.0F, 6.0F);
            ae2 titleStyle = ((uo2) composer.k(wo2.a)).d;
            // Title text limited by the 1 after false and using weight x90.i.
            jd2.b(title, titleModifier, 0L, v12.s(34), x90.i, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer,
                    1597440, 24576, 114604);
            // The search field appears only when there is at least one available game; the query
            // state stays in its slot while the field is hidden.
            if (!availableGames.isEmpty()) {
                composer.a0(-304906641);
                String currentQuery = (String) searchQuery.getValue();
                pv1 fieldShape = qv1.a();
                long fieldBackground = ((jp) composer.k(colorsLocal)).G;
                long transparent = ep.f;
                // Field colors use background G with ep.f passed for both remaining color slots.
                jb2 fieldColors = h3.j(((jp) composer.k(colorsLocal)).G, fieldBackground, transparent, transparent,
                        composer);
                yb1 fieldModifier = m91.z(o32.e(companion), 16.0F, 4.0F);
                // The change callback is rebuilt only when the searchQuery holder itself changes,
                // since it writes into that holder.
                boolean queryStateChanged = composer.g(searchQuery);
                Object onQueryChange = composer.P();
                if (queryStateChanged || onQueryChange == empty) {
                    onQueryChange = new ic(searchQuery, (byte) 7);
                    composer.k0(onQueryChange);
                }
                ml.g(currentQuery, (pa0) onQueryChange, fieldModifier, false, null, null, k6.s, k6.t,
                        xl.n0(666716764, new y6(searchQuery, (byte) 13), composer), null, null, null, true, 0, 0,
                        fieldShape, fieldColors, composer, 918552960, 12582912, 1965176);
                composer.t();
            } else {
                composer.a0(-304027016);
                composer.t();
            }
            // Tag button appears only when the collected tag list is non-empty and opens the tag
            // dialog by receiving tagDialogShown.
            if (!((List) tagList.getValue()).isEmpty()) {
                composer.a0(1237120004);
                boolean tagDialogChanged = composer.g(tagDialogShown);
                Object openTagDialog = composer.P();
                if (tagDialogChanged || openTagDialog == empty) {
                    openTagDialog = new h41(tagDialogShown, (byte) 10);
                    composer.k0(openTagDialog);
                }
                xl.t((ea0) openTagDialog, null, false, null, null, null, k6.v, composer, 805306368, 510);
                composer.t();
            } else {
                composer.a0(-303868296);
                composer.t();
            }
            // This check runs over all games, not only available ones; an empty list leaves
            // anyPending false without iterating.
            List allGames = (List) games.getValue();
            boolean anyPending = false;
            if (allGames == null || !allGames.isEmpty()) {
                Iterator gameIterator = allGames.iterator();
                while (gameIterator.hasNext()) {
                    // Any entry with a non-null k makes the batch button appear.
                    if (((GameEntry) gameIterator.next()).k != null) {
                        anyPending = true;
                        break;
                    }
                }
            }
            if (anyPending) {
                composer.a0(1237125513);
                boolean batchDialogChanged = composer.g(batchDialogShown);
                Object openBatchDialog = composer.P();
                if (batchDialogChanged || openBatchDialog == empty) {
                    openBatchDialog = new h41(batchDialogShown, (byte) 12);
                    composer.k0(openBatchDialog);
                }
                xl.t((ea0) openBatchDialog, null, false, null, null, null, k6.w, composer, 805306368, 510);
                composer.t();
            } else {
                composer.a0(-303692712);
                composer.t();
            }
            // Drop hint is shown only while the drag listener has marked the screen as hovered.
            if (isDragHovering(dragHovering)) {
                composer.a0(1237130410);
                String dropHint = hr1.K(2131296557, composer);
                yb1 hintWidth = o32.e(companion);
                jd2.b(dropHint, m91.y(rw.e(((jp) composer.k(lp.a)).c, hintWidth), 16.0F), 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                composer.t();
            } else {
                composer.a0(-303509192);
                composer.t();
            }
            // Horizontal padding 16, no vertical padding; the manager's c value is passed through.
            mm.h(manager.c(), m91.A(o32.e(companion), 16.0F, 0.0F, 2), false, composer, 56, 4);
            // Chips are shown only with at least two present types, since one type leaves nothing
            // to choose between.
            if (presentTypes.size() >= 2) {
                composer.a0(-303352146);
                pl1 chipPadding = m91.c();
                mg chipSpacing = new mg(8.0F, new u9((byte) 3));
                // Chip content is rebuilt when the selected type, the id holder or the present
                // type list changes.
                boolean chipsChanged = composer.e(selectedType != null ? selectedType.ordinal() : noType)
                        | composer.g(selectedTypeId) | composer.i(presentTypes);
                Object chipContent = composer.P();
                if (chipsChanged || chipContent == empty) {
                    // m8 receives selectedTypeId so a chip can set or clear the filter id
                    // directly.
                    chipContent = new m8(presentTypes, selectedType, selectedTypeId, (byte) 18);
                    composer.k0(chipContent);
                }
                xl.n(null, null, chipPadding, chipSpacing, null, null, false, null, (pa0) chipContent, composer,
                        24960);
                composer.t();
            } else {
                composer.a0(-302973512);
                composer.t();
            }
            yb1 contentModifier = o32.c(companion);
            t91 contentPolicy = bk.c(topStart, false);
            int contentKeyHash = Long.hashCode(yl.w(composer));
            ao1 contentLocalMap = composer.z();
            yb1 contentMaterialized = ml.C(composer, contentModifier);
            composer.d0();
            if (composer.D()) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ts1.u(setMeasurePolicy, composer, contentPolicy);
            ts1.u(setLocalMap, composer, contentLocalMap);
            a3.u(contentKeyHash, composer, setCompositeKeyHash, composer);
            ts1.u(setModifier, composer, contentMaterialized);
            h3 boxScope = h3.t;
            // Exactly one content branch is drawn, in this order: nothing until loaded, the empty
            // state when no game is available, a no-match message when filtering removed all,
            // otherwise the list.
            if (!isListLoaded(loaded)) {
                composer.a0(-712676428);
                composer.t();
            } else if (availableGames.isEmpty()) {
                composer.a0(-712675074);
                showEmptyState(0, composer);
                composer.t();
            } else if (visibleGames.isEmpty()) {
                composer.a0(-712668160);
                // Centered in the content box with 32 horizontal padding.
                yb1 noMatchModifier = m91.A(boxScope.g(companion, center), 32.0F, 0.0F, 2);
                up noMatchPolicy = sp.a(top, centerHorizontally, composer, 48);
                int noMatchKeyHash = Long.hashCode(yl.w(composer));
                ao1 noMatchLocalMap = composer.z();
                yb1 noMatchMaterialized = ml.C(composer, noMatchModifier);
                composer.d0();
                if (composer.D()) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ts1.u(setMeasurePolicy, composer, noMatchPolicy);
                ts1.u(setLocalMap, composer, noMatchLocalMap);
                a3.u(noMatchKeyHash, composer, setCompositeKeyHash, composer);
                ts1.u(setModifier, composer, noMatchMaterialized);
                ji0 noMatchIcon = nh1.f;
                yb1 noMatchIconModifier = o32.k(companion, 48.0F);
                a30 noMatchColorsLocal = lp.a;
                ei0.a(noMatchIcon, null, noMatchIconModifier, ((jp) composer.k(noMatchColorsLocal)).s, composer, 432,
                        0);
                ts1.c(composer, o32.f(companion, 12.0F));
                // The no-match message is formatted with the current query after z62.h0.
                String noMatchText = hr1.L(2131296584,
                        new Object[]{z62.h0((String) searchQuery.getValue()).toString()}, composer);
                a30 typographyLocal = wo2.a;
                ae2 noMatchStyle = ((uo2) composer.k(typographyLocal)).g;
                jd2.b(noMatchText, null, 0L, 0L, x90.i, null, 0L, new da2(3), 0L, 0, false, 0, 0, noMatchStyle,
                        composer, 1572864, 0, 129982);
                String noMatchHint = hr1.K(2131296585, composer);
                ae2 hintStyle = ((uo2) composer.k(typographyLocal)).k;
                jd2.b(noMatchHint, null, ((jp) composer.k(noMatchColorsLocal)).s, 0L, null, null, 0L, new da2(3), 0L,
                        0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                composer.s();
                composer.t();
            } else {
                composer.a0(-712635525);
                yb1 listModifier = o32.c(companion);
                // List padding: 16 start, 8 top, 16 end, 24 bottom.
                pl1 listPadding = new pl1(16.0F, 8.0F, 16.0F, 24.0F);
                // List content is rebuilt when visible games, tags, manager, context or scope
                // change; the state holders it receives are stable slots.
                boolean listChanged = composer.i(visibleGames) | composer.g(tagList)
                        | (managerBits == 4 || composer.i(manager)) | composer.i(context) | composer.i(scope);
                Object listContent = composer.P();
                if (listChanged || listContent == empty) {
                    // c41 receives the notice, sheet, rename, count and message holders that row
                    // actions write to, which is how the dialogs below get opened.
                    listContent = new c41(visibleGames, manager, context, scope, tagList, noticeVisible, sheetTarget,
                            renameTarget, resultCount, message);
                    composer.k0(listContent);
                }
                xl.m(listModifier, null, listPadding, null, null, null, false, null, (pa0) listContent, composer, 6,
                        506);
                composer.t();
            }
            // Drawn after the list inside the same box, so the busy overlay sits on top of it at
            // the center.
            if ((Boolean) busy.getValue()) {
                composer.a0(-615321675);
                // Centered, clipped to a 16-radius shape, then given background G and 24 padding.
                yb1 overlayShape = vm.p(boxScope.g(companion, center), qv1.b(16.0F));
                yb1 overlayModifier = m91.y(rw.e(((jp) composer.k(lp.a)).G, overlayShape), 24.0F);
                up overlayPolicy = sp.a(top, centerHorizontally, composer, 48);
                int overlayKeyHash = Long.hashCode(yl.w(composer));
                ao1 overlayLocalMap = composer.z();
                yb1 overlayMaterialized = ml.C(composer, overlayModifier);
                composer.d0();
                if (composer.D()) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ts1.u(setMeasurePolicy, composer, overlayPolicy);
                ts1.u(setLocalMap, composer, overlayLocalMap);
                a3.u(overlayKeyHash, composer, setCompositeKeyHash, composer);
                ts1.u(setModifier, composer, overlayMaterialized);
                ur1.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                ts1.c(composer, o32.f(companion, 12.0F));
                jd2.b(hr1.K(2131296566, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
                composer.s();
                composer.t();
            } else {
                composer.a0(-614863278);
                composer.t();
            }
            // Closes the content box and the root column; all dialogs below are emitted outside
            // the layout tree.
            composer.s();
            composer.s();
            // The dialogs are emitted in a fixed order, each only when its state holds a value,
            // and each branch opens and closes its own group key.
            if (isTagDialogShown(tagDialogShown)) {
                composer.a0(-1109848140);
                boolean tagDialogChanged = composer.g(tagDialogShown);
                Object dismissTagDialog = composer.P();
                if (tagDialogChanged || dismissTagDialog == empty) {
                    dismissTagDialog = new gc(tagDialogShown, (byte) 21);
                    composer.k0(dismissTagDialog);
                }
                // Tag dialog content d41 receives tagSelection, so picking a tag there opens the
                // tag action dialog below.
                mo2.a((ea0) dismissTagDialog, xl.n0(1563663655, new y6(tagDialogShown, (byte) 6), composer), null,
                        null, k6.y,
                        xl.n0(-1552912766, new d41(tagList, manager, tagDialogShown, context, games, noticeVisible,
                                tagSelection), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
                composer.t();
            } else {
                composer.a0(-44416146);
                composer.t();
            }
            // A null selection draws nothing; otherwise a confirm/dismiss dialog acts on the
            // chosen tag and can fill resultCount.
            k82 selectedTag = getTagSelection(tagSelection);
            if (selectedTag == null) {
                composer.a0(-44377924);
                composer.t();
            } else {
                composer.a0(-44377923);
                Object dismissTagAction = composer.P();
                if (dismissTagAction == empty) {
                    dismissTagAction = new gc(tagSelection, (byte) 22);
                    composer.k0(dismissTagAction);
                }
                // Confirm content rs0 receives manager, the tag, the selection holder and
                // resultCount.
                mo2.a((ea0) dismissTagAction,
                        xl.n0(-1186438312, new rs0(manager, selectedTag, tagSelection, resultCount, (byte) 5), composer),
                        null, xl.n0(-1096378022, new y6(tagSelection, (byte) 7), composer), k6.D, k6.E, null, 0L, 0L,
                        0L, 0L, null, composer, 1772598, 16276);
                composer.t();
            }
            if (isBatchDialogShown(batchDialogShown)) {
                composer.a0(-1109788582);
                boolean batchDialogChanged = composer.g(batchDialogShown);
                Object dismissBatchDialog = composer.P();
                if (batchDialogChanged || dismissBatchDialog == empty) {
                    dismissBatchDialog = new gc(batchDialogShown, (byte) 23);
                    composer.k0(dismissBatchDialog);
                }
                // Batch dialog content nn1 receives pendingEntry and resultCount, linking it to
                // the next two dialogs.
                mo2.a((ea0) dismissBatchDialog, xl.n0(1468275294, new y6(batchDialogShown, (byte) 8), composer), null,
                        null, k6.G,
                        xl.n0(30540025, new nn1(games, scope, manager, resultCount, pendingEntry), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1769520, 16284);
                composer.t();
            } else {
                composer.a0(-42348818);
                composer.t();
            }
            // A pending entry shows a confirmation dialog whose confirm content receives the
            // entry, scope, manager and both holders.
            GameEntry pending = getPendingEntry(pendingEntry);
            if (pending == null) {
                composer.a0(-42296336);
                composer.t();
            } else {
                composer.a0(-42296335);
                Object dismissPending = composer.P();
                if (dismissPending == empty) {
                    dismissPending = new gc(pendingEntry, (byte) 24);
                    composer.k0(dismissPending);
                }
                mo2.a((ea0) dismissPending,
                        xl.n0(-1546986009, new nn1(pending, scope, manager, pendingEntry, resultCount), composer), null,
                        xl.n0(-143116823, new y6(pendingEntry, (byte) 9), composer), k6.L,
                        xl.n0(1962686956, new e41(pending, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.t();
            }
            // Shows the count in its own dialog; the dismiss callback holds the same resultCount
            // holder.
            Number count = getResultCount(resultCount);
            if (count == null) {
                composer.a0(-41381123);
                composer.t();
            } else {
                composer.a0(-41381122);
                int countValue = count.intValue();
                Object dismissCount = composer.P();
                if (dismissCount == empty) {
                    dismissCount = new gc(resultCount, (byte) 25);
                    composer.k0(dismissCount);
                }
                ea0 onDismiss = (ea0) dismissCount;
                sr confirmButton = xl.n0(-1634744242, new y6(resultCount, (byte) 10), composer);
                sr body = xl.n0(1132050409, new f41(countValue, (byte) 0), composer);
                mo2.a(onDismiss, confirmButton, null, null, null, body, null, 0L, 0L, 0L, 0L, null, composer, 1572918,
                        16316);
                composer.t();
            }
            GameEntry sheetEntry = getSheetTarget(sheetTarget);
            if (sheetEntry == null) {
                composer.a0(-41061203);
                composer.t();
            } else {
                composer.a0(-41061202);
                // The sheet state is created only while a sheet entry is present, so each opening
                // starts from a new state.
                c32 bottomSheetState = eb1.f(composer, 6, 2);
                Object dismissSheet = composer.P();
                if (dismissSheet == empty) {
                    dismissSheet = new gc(sheetTarget, (byte) 26);
                    composer.k0(dismissSheet);
                }
                ea0 onDismiss = (ea0) dismissSheet;
                long sheetColor = ((jp) composer.k(lp.a)).F;
                // Sheet content g41 receives the sheet state and the rename, notice, count and
                // message holders, so sheet actions can hand off to those dialogs.
                sr sheetContent = xl.n0(466341635, new g41(scope, bottomSheetState, sheetEntry, sheetTarget, manager,
                        noticeVisible, renameTarget, resultCount, message), composer);
                eb1.a(onDismiss, null, bottomSheetState, 0.0F, false, null, sheetColor, 0L, 0L, null, null, null,
                        sheetContent, composer, 6);
                composer.t();
            }
            GameEntry renaming = getRenameTarget(renameTarget);
            if (renaming == null) {
                composer.a0(-38734002);
                composer.t();
            } else {
                composer.a0(-38734001);
                Object dismissRename = composer.P();
                if (dismissRename == empty) {
                    dismissRename = new gc(renameTarget, (byte) 28);
                    composer.k0(dismissRename);
                }
                ea0 onDismiss = (ea0) dismissRename;
                // The rename callback is rebuilt when scope, manager or the entry being renamed
                // changes.
                boolean renameChanged = composer.i(scope) | (managerBits == 4 || composer.i(manager))
                        | composer.i(renaming);
                Object onRename = composer.P();
                if (renameChanged || onRename == empty) {
                    onRename = new av(scope, manager, renaming, renameTarget, (byte) 6);
                    composer.k0(onRename);
                }
                // Mask 56 is passed with the dismiss and confirm callbacks.
                showRenameDialog(renaming, onDismiss, (pa0) onRename, composer, 56);
                composer.t();
            }
            String messageText = getMessage(message);
            if (messageText == null) {
                composer.a0(-38551660);
                composer.t();
            } else {
                composer.a0(-38551659);
                Object dismissMessage = composer.P();
                if (dismissMessage == empty) {
                    dismissMessage = new gc(message, (byte) 29);
                    composer.k0(dismissMessage);
                }
                // Message dialog shows messageText through fw0 with a single confirm button.
                mo2.a((ea0) dismissMessage, xl.n0(-1780032615, new y6(message, (byte) 11), composer), null, null,
                        null, xl.n0(-917962210, new fw0(messageText), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1572918, 16316);
                composer.t();
            }
            if (isNoticeVisible(noticeVisible)) {
                composer.a0(-38223183);
                Object dismissNotice = composer.P();
                if (dismissNotice == empty) {
                    dismissNotice = new h41(noticeVisible, (byte) 0);
                    composer.k0(dismissNotice);
                }
                // Notice dialog has fixed body content k6.Q.
                mo2.a((ea0) dismissNotice, xl.n0(259033055, new y6(noticeVisible, (byte) 12), composer), null, null,
                        null, k6.Q, null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316);
                composer.t();
            } else {
                composer.a0(-37949298);
                composer.t();
            }
            ImportReport report = getImportReport(importReport);
            if (report == null) {
                composer.a0(-37933489);
                composer.t();
            } else {
                composer.a0(-37933488);
                // Report dismissal goes through manager via kf, rebuilt only when manager changes.
                boolean reportManagerChanged = managerBits == 4 || composer.i(manager);
                Object dismissReport = composer.P();
                if (reportManagerChanged || dismissReport == empty) {
                    dismissReport = new kf(manager, (byte) 1);
                    composer.k0(dismissReport);
                }
                // Passes 0 as the mask so showTagSummary works out every change bit itself.
                showTagSummary(report, (ea0) dismissReport, composer, 0);
                composer.t();
            }
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // Unlike the other methods, the restart object is handed to e() instead of being
            // assigned to d.
            scopeUpdate.e(new i41(manager, changed));
        }
    }

    /**
     * Unboxes the loaded flag, so the holder must contain a non-null Boolean.
     */
    public static final boolean isListLoaded(le1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts whatever the rename holder contains; null means no rename dialog.
     */
    public static final GameEntry getRenameTarget(le1 state) {
        return (GameEntry) state.getValue();
    }

    /**
     * Casts the sheet holder's value; null keeps the sheet closed.
     */
    public static final GameEntry getSheetTarget(le1 state) {
        return (GameEntry) state.getValue();
    }

    /**
     * Unboxes the notice flag; the holder is created with Boolean.FALSE, so it is never null here.
     */
    public static final boolean isNoticeVisible(le1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The message holder starts as null; null means no message dialog.
     */
    public static final String getMessage(le1 state) {
        return (String) state.getValue();
    }

    /**
     * The count holder starts as null; the cast fails if anything other than an Integer is stored.
     */
    public static final Integer getResultCount(le1 state) {
        return (Integer) state.getValue();
    }

    /**
     * Unboxes the tag dialog flag held by the tagDialogShown holder.
     */
    public static final boolean isTagDialogShown(le1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the chosen tag or null when none is selected.
     */
    public static final k82 getTagSelection(le1 state) {
        return (k82) state.getValue();
    }

    /**
     * Returns the entry waiting for confirmation, or null.
     */
    public static final GameEntry getPendingEntry(le1 state) {
        return (GameEntry) state.getValue();
    }

    /**
     * Unboxes the batch dialog flag.
     */
    public static final boolean isBatchDialogShown(le1 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes the hover flag, which starts as Boolean.FALSE.
     */
    public static final boolean isDragHovering(le1 state) {
        return (Boolean) state.getValue();
    }

    // Converts the drag position to window coordinates and tests it against the stored drop area bounds.
    public static final boolean isDropInside(View view, le1 bounds, DragEvent event) {
        int[] location = new int[2];
        // Event coordinates are relative to the view, so its window position is added to compare
        // them with the stored bounds.
        view.getLocationInWindow(location);
        ft1 area = (ft1) bounds.getValue();
        // With no bounds recorded yet the method returns false.
        if (area != null) {
            float x = event.getX() + location[0];
            float y = event.getY() + location[1];
            // x fills the high 32 bits and y the low 32 bits as raw float bits; the mask stops a
            // negative y from sign-extending over x. Example: x 10.0 and y 20.0 pack to
            // 0x4120000041A00000.
            if (area.a((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the latest report, or null when there is nothing to summarize.
     */
    public static final ImportReport getImportReport(le1 state) {
        return (ImportReport) state.getValue();
    }

    /**
     * Starts t41 over the sheet state in scope and attaches b, holding action and target, to the
     * returned object; the caller's action is passed to b rather than being run here.
     */
    public static final void hideSheetThen(zv scope, c32 sheetState, le1 target, ea0 action) {
        ll.K(scope, null, null, new t41(sheetState, null, (byte) 0), 3).q(new b(action, target, (byte) 29));
    }

    /**
     * Dialog for renaming one entry: the text starts from the entry's name, and confirm passes the
     * edited name and entry to onConfirm through l41.
     */
    public static final void showRenameDialog(GameEntry entry, ea0 onDismiss, pa0 onConfirm, tf0 composer,
            int changed) {
        composer.b0(1583279456);
        // onDismiss gets no bits of its own here, so its 16/32 bits come only from the caller's
        // mask. With the 56 passed by showDetailScreen and the other two inputs unchanged:
        // 56|2|128 = 186, which masks with 0x93 to 146, so the body is skipped.
        int dirty = changed | (composer.i(entry) ? 4 : 2) | (composer.i(onConfirm) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object nameState = composer.P();
            // The initial text is read from entry.b() only while the slot is empty; a different
            // entry reaching the same slot keeps the earlier text.
            if (nameState == vs.a) {
                nameState = gs1.p(entry.b());
                composer.k0(nameState);
            }
            le1 newName = (le1) nameState;
            // Confirm uses l41(onConfirm, entry, newName), dismiss uses nq(onDismiss), the title
            // is e41(entry), and the body is l41 in the other argument order.
            mo2.a(onDismiss, xl.n0(-1647185496, new l41(onConfirm, entry, newName), composer), null,
                    xl.n0(-785351894, new nq(onDismiss, (byte) 1), composer),
                    xl.n0(76481708, new e41(entry, (byte) 1), composer),
                    xl.n0(507398509, new l41(entry, onConfirm, newName), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 1772598, 16276);
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new hc(entry, onDismiss, onConfirm, changed, (byte) 7);
        }
    }

    /**
     * One tappable sheet row: an icon in the theme's a color and a label in the caller's color, 52
     * high and full width.
     */
    public static final void showSheetAction(ji0 icon, String label, long color, ea0 onClick, tf0 composer,
            int changed) {
        composer.b0(-379220199);
        // The icon's change bits are worked out only when the caller left bits 2 and 4 clear; a
        // caller that already knows the icon's state passes it in those bits.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(icon) ? 4 : 2) : changed)
                | (composer.g(label) ? 32 : 16) | (composer.f(color) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // 0x493 masks bit 0 and the "unchanged" bit of each of the four inputs; all unchanged
        // gives 2|16|128|1024 = 1170, and the body is skipped.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            vb1 companion = vb1.a;
            // The click handler is attached to the full-width, 52-high row before the 16
            // horizontal padding, so the padded area is also tappable.
            yb1 rowModifier = m91.A(on0.s(o32.h(o32.d(companion, 1.0F), 52.0F, 0.0F, 2), false, null, null, onClick,
                    15), 16.0F, 0.0F, 2);
            cj centerVertically = h3.o;
            uv1 rowPolicy = tv1.a(k6.f, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ao1 localMap = composer.m();
            yb1 materialized = ml.C(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.l(uz0.V);
            } else {
                composer.n0();
            }
            ts1.u(h3.y, composer, rowPolicy);
            ts1.u(h3.x, composer, localMap);
            ts1.u(h3.z, composer, Integer.valueOf(compositeKeyHash));
            ts1.r(composer);
            ts1.u(h3.w, composer, materialized);
            // dirty & 0xe forwards the icon's bits, since the icon is the first argument here as
            // well.
            ei0.a(icon, null, o32.k(companion, 24.0F), ((jp) composer.k(lp.a)).a, composer, dirty & 0xe | 0x1b0, 0);
            ts1.c(composer, o32.o(companion, 16.0F));
            // dirty >> 3 & 0xe moves the label bits from 16/32 down to 2/4, and dirty & 0x380
            // keeps color's bits where they are, because color is the third argument of jd2.b.
            jd2.b(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | dirty & 0x380, 0, 262138);
            composer.q(true);
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new q41(icon, label, color, onClick, changed);
        }
    }

    /**
     * A file row that can be swiped in either direction; each direction is enabled only when its
     * configured action is not NONE, and a settled swipe is handed to an effect that calls the
     * matching callback.
     */
    public static final void showSwipeableItem(ImportInbox2 manager, GameEntry entry, ea0 onClick, ea0 onLongClick,
            ea0 onStartToEnd, ea0 onEndToStart, tf0 composer, int changed) {
        w12 settings = manager.c;
        composer.b0(-108429160);
        // Six parameters take two bits each, from 4/2 for manager up to 131072/65536 for
        // onEndToStart.
        int dirty = changed | (composer.i(manager) ? 4 : 2) | (composer.i(entry) ? 32 : 16)
                | (composer.i(onClick) ? 256 : 128) | (composer.i(onLongClick) ? 2048 : 1024)
                | (composer.i(onStartToEnd) ? 16384 : 8192) | (composer.i(onEndToStart) ? 131072 : 65536);
        // Never reassigned, so end-to-start is enabled exactly when its action is not NONE.
        boolean dismissEnabled = true;
        // All six inputs unchanged gives 2+16+128+1024+8192+65536 = 74898, which equals the mask
        // result and skips the body.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            k62 endToStartAction = vr1.g(settings.y, composer);
            k62 startToEndAction = vr1.g(settings.A, composer);
            eh0 haptics = (eh0) composer.k(lt.l);
            composer.a0(-485754360);
            sy density = (sy) composer.k(lt.h);
            boolean densityChanged = composer.g(density);
            Object thresholdState = composer.P();
            cz1 empty = vs.a;
            if (densityChanged || thresholdState == empty) {
                // The positional threshold g32 depends on density and is rebuilt when density
                // changes.
                thresholdState = new g32(density, (byte) 4);
                composer.k0(thresholdState);
            }
            pa0 positionalThreshold = (pa0) thresholdState;
            composer.q(false);
            Object[] noInputs = new Object[0];
            dx1 saveValue = new dx1((byte) 28);
            v9 restoreValue = new v9(positionalThreshold, (byte) 4);
            // The saver pairs dx1 for saving with v9 for restoring, and the restore side receives
            // the threshold.
            ri1 stateSaver = new ri1(saveValue, restoreValue, (byte) 10);
            // composer.e(2) compares a constant, so in practice only the threshold can rebuild the
            // initializer.
            boolean stateInputsChanged = composer.e(2) | composer.g(positionalThreshold);
            Object stateInit = composer.P();
            if (stateInputsChanged || stateInit == empty) {
                // New swipe states start in Settled.
                stateInit = new dv0(w82.Settled, positionalThreshold, (byte) 18);
                composer.k0(stateInit);
            }
            v82 swipeState = (v82) v12.E(noInputs, stateSaver, (ea0) stateInit, composer, 0);
            w82 currentValue = (w82) ((gm1) swipeState.a.d).getValue();
            // (dirty & 0xe000) == 16384 means onStartToEnd changed and (0x70000 & dirty) == 131072
            // means onEndToStart changed; either one, a new swipe state or new action states
            // rebuild the effect.
            boolean effectChanged = (dirty & 0xe000) == 16384 | (composer.i(swipeState) | (0x70000 & dirty) == 131072)
                    | composer.g(endToStartAction) | composer.g(startToEndAction);
            Object swipeEffect = composer.P();
            if (effectChanged || swipeEffect == empty) {
                swipeEffect = new fa(swipeState, endToStartAction, onEndToStart, onStartToEnd, startToEndAction, null,
                        (byte) 6);
                composer.k0(swipeEffect);
            }
            // Keyed on the current swipe value, so the effect restarts each time that value
            // changes.
            on0.j((ta0) swipeEffect, composer, currentValue);
            s82 startToEnd = (s82) startToEndAction.getValue();
            s82 none = s82.NONE;
            boolean startToEndEnabled = startToEnd != none;
            boolean endToStartEnabled = (s82) endToStartAction.getValue() == none ? false : dismissEnabled;
            // Background content r41 reads both actions to draw the reveal behind the row;
            // foreground ps0 handles click, long click and haptics for the entry.
            rs1.b(swipeState,
                    xl.n0(-1004286406, new r41(swipeState, endToStartAction, startToEndAction, (byte) 0), composer),
                    null, startToEndEnabled, endToStartEnabled, false, null,
                    xl.n0(1456873716, new ps0(manager, entry, haptics, onLongClick, onClick, (byte) 1), composer),
                    composer, 12582968);
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new s41(manager, entry, onClick, onLongClick, onStartToEnd, onEndToStart, changed);
        }
    }

    /**
     * Pill-shaped toggle label: when selected it uses the primary background and ep.c text in
     * weight x90.h; otherwise a faint tint of q with q text in weight x90.f.
     */
    public static final void showFilterChip(String label, boolean selected, ea0 onClick, tf0 composer, int changed) {
        composer.b0(557682168);
        // composer.h reports whether selected changed, setting 32; otherwise 16.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.i(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Clipping comes first so the background and click ripple follow the pill shape.
            yb1 clipped = vm.p(vb1.a, qv1.a());
            long background;
            if (selected) {
                composer.a0(-938341601);
                background = nl.z(composer).a;
            } else {
                composer.a0(-938340021);
                // The q color is used at 0.07 alpha, so unselected chips are a light tint rather
                // than solid.
                background = ep.b(nl.z(composer).q, 0.07F);
            }
            composer.q(false);
            // Padding of 14 horizontally and 7 vertically sits inside the clickable area.
            yb1 chipModifier = m91.z(on0.s(rw.d(clipped, background, fu2.n), false, null, null, onClick, 15), 14.0F,
                    7.0F);
            long textColor;
            if (selected) {
                composer.a0(-938335395);
                composer.q(false);
                textColor = ep.c;
            } else {
                composer.a0(-938334207);
                textColor = nl.z(composer).q;
                composer.q(false);
            }
            ae2 style = nl.A(composer).k;
            // Only the label's bits (dirty & 0xe) are forwarded, since the label is jd2.b's first
            // argument.
            jd2.b(label, chipModifier, textColor, 0L, selected ? x90.h : x90.f, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe, 0, 131000);
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new gw0(label, selected, onClick, changed);
        }
    }

    /**
     * 64 by 48 rounded thumbnail box: it shows the cached bitmap for the entry's id when present,
     * otherwise a small fallback icon, and starts a loader effect that can fill the cache.
     */
    public static final void showThumbnail(ImportInbox2 manager, GameEntry entry, tf0 composer, int changed) {
        se2 iconCache = manager.g;
        composer.b0(-75993160);
        int dirty = (composer.i(manager) ? 4 : 2) | changed | (composer.i(entry) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // The cache's e value acts as a version number; reading it here makes the bitmap
            // lookup rerun when the cache changes.
            k62 cacheVersion = vr1.g(iconCache.e, composer);
            k62 loadError = vr1.g(manager.r, composer);
            String id = entry.a;
            int version = ((Number) cacheVersion.getValue()).intValue();
            boolean idChanged = composer.g(id);
            // The bitmap is looked up again when either the id or the cache version changes.
            boolean keyChanged = composer.e(version) | idChanged;
            Object bitmapState = composer.P();
            cz1 empty = vs.a;
            if (keyChanged || bitmapState == empty) {
                // A missing bitmap is stored as null, so the fallback icon is drawn until a later
                // version brings a bitmap.
                Bitmap bitmap = iconCache.a(id);
                if (bitmap != null) {
                    bitmapState = new u7(bitmap);
                } else {
                    bitmapState = null;
                }
                composer.k0(bitmapState);
            }
            u7 thumbnail = (u7) bitmapState;
            String displayPath = entry.g;
            // True while manager.r holds no value; it is one of the keys of the loader effect.
            Boolean noError = (rb0) loadError.getValue() == null;
            boolean loaderChanged = composer.i(thumbnail) | composer.g(loadError);
            // The loader ga is rebuilt when the thumbnail, the error state, manager or entry
            // changes; (dirty & 0xe) == 4 and (dirty & 0x70) == 32 reuse the caller's change bits.
            boolean managerChanged = ((dirty & 0xe) == 4 || composer.i(manager)) | loaderChanged;
            boolean entryChanged = ((dirty & 0x70) == 32 || composer.i(entry)) | managerChanged;
            Object loader = composer.P();
            if (entryChanged || loader == empty) {
                loader = new ga(thumbnail, manager, entry, loadError, null, (byte) 8);
                composer.k0(loader);
            }
            // Keyed on id, displayPath and noError, so the loader restarts when the path changes
            // or the error state clears or appears.
            on0.l(id, displayPath, noError, (ta0) loader, composer);
            vb1 companion = vb1.a;
            // Size 64 by 48, clipped to radius 6, then a fixed background color.
            yb1 boxModifier = rw.d(vm.p(o32.l(companion, 64.0F, 48.0F), qv1.b(6.0F)), yl.c(4280229663L), fu2.n);
            t91 boxPolicy = bk.c(h3.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ao1 localMap = composer.m();
            yb1 materialized = ml.C(composer, boxModifier);
            composer.d0();
            if (composer.S) {
                composer.l(uz0.V);
            } else {
                composer.n0();
            }
            ts1.u(h3.y, composer, boxPolicy);
            ts1.u(h3.x, composer, localMap);
            ts1.u(h3.z, composer, Integer.valueOf(compositeKeyHash));
            ts1.r(composer);
            ts1.u(h3.w, composer, materialized);
            // Each branch opens its own group key, so switching from fallback icon to bitmap is
            // recognized as a different shape.
            if (thumbnail != null) {
                composer.a0(964551688);
                // The bitmap fills the box using scaling iu.a.
                xl.k(thumbnail, null, o32.c, iu.a, 0.0F, composer, 25008, 104);
                composer.q(false);
            } else {
                composer.a0(964691405);
                ei0.a(nh1.h, null, o32.k(companion, 22.0F), yl.c(4284045657L), composer, 3504, 0);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        qs1 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new e(manager, entry, changed, (byte) 25);
        }
    }

    // endregion

    // region File helpers

    public static final String joinPreview(List list) {
        // Lists of three or fewer are passed whole to yo.G0 with a ", " separator. Longer lists
        // are cut to their first three by yo.Q0 before joining, and " …" is appended. Example:
        // five names gives the first three joined with ", " and then " …".
        if (list.size() <= 3) {
            return yo.G0(list, ", ", null, null, null, 62);
        }
        return yo.G0(yo.Q0(list, 3), ", ", null, null, null, 62).concat(" \u2026");
    }

    // endregion
}
