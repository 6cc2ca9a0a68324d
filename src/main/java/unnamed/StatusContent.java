/*
 * Composer-driven status panel content: a message row, then rows that depend on the phase, then a
 * full-width retry button. The message comes from the string resource messageRes when it is set,
 * and otherwise from the plain message with an icon. While the phase in sessionState is HOSTING,
 * the panel lists seats derived from the room's status masks and then the sessions on EmptySeat.
 * In any other phase it shows a single row with an optional shimmer and a text that depends on the
 * phase. Each view is read from sessionState.getValue() where it is used, and the retry button
 * reaches onRetry through a cached RetryAction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StatusContent implements Function3 {
    public final Integer messageRes;
    public final String message;
    public final HostingManager onRetry;
    public final ValueHolder2 sessionState;
    public final boolean isHost;

    public StatusContent(Integer messageRes, String message, HostingManager hostingManager,
                         MutableState mutableState, boolean isHost) {
        this.messageRes = messageRes;
        this.message = message;
        this.onRetry = hostingManager;
        this.sessionState = mutableState;
        this.isHost = isHost;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;

        int changed = (Integer) changedArg;

        Alignment alignmentOfFirstBaseline = SlotKeys.o;
        layoutScope.getClass();

        RouterFunction keyModifier = SlotKeys.w;
        RouterFunction keyHash = SlotKeys.z;
        RouterFunction keyColors = SlotKeys.x;
        RouterFunction keyLayout = SlotKeys.y;
        DefaultModifier base = DefaultModifier.INSTANCE;
        Glyph glyph = Icons.V;

        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as with changed
        // = 16; in that case composer.V() runs in place of the body.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            Integer messageRes = this.messageRes;

            // messageRes takes precedence, and message is shown only when messageRes is null.
            if (messageRes != null) {
                composer.a0(-466481228);
                StatusItems.StatusMessage(TextFieldUtilsKt.getStringRes(messageRes, composer), composer, 0);
                composer.q(false);
            } else {
                composer.a0(-466479744);

                TextLayoutStyle iconStyle = MaterialIcons.antenna;
                String message = this.message;
                long textColor = ((ThemeColors) composer.k(ColorsLocal.a)).a;

                StatusItems.IconRow(iconStyle, message, textColor, 0L, null, false, null, composer, 0, 120);
                composer.q(false);
            }

            ValueHolder2 sessionState = this.sessionState;
            SessionPhase phase = ((HostUiState) sessionState.getValue()).phase;
            SessionPhase hosting = SessionPhase.HOSTING;
            boolean isHost = this.isHost;

            if (phase == hosting) {
                composer.a0(-1574868496);

                RoomSnapshot room = ((HostUiState) sessionState.getValue()).room;
                // A null room falls back to Collections3.d, so the isEmpty test and loops below
                // need no null check.
                List sessions = room != null ? room.sessions : null;
                List emptyList = Collections3.d;

                if (sessions == null) {
                    sessions = emptyList;
                }

                RoomSnapshot sessionInfo = ((HostUiState) sessionState.getValue()).room;

                // The info row appears when the room is missing or its status has no styleType,
                // which are also the cases where no seats get listed below.
                if ((sessionInfo != null ? sessionInfo.status.styleType : null) == null) {
                    composer.a0(-1574724129);

                    StatusItems.Divider(0, composer);
                    StatusItems.IconRow(SettingsScreens.infoIcon, TextFieldUtilsKt.getStringRes(2131296421, composer), ((ThemeColors) composer.k(ColorsLocal.a)).s, 0L, null, false, null, composer, 0, 120);
                    composer.q(false);
                } else {
                    composer.a0(-1574556915);
                    composer.q(false);
                }

                RoomSnapshot room2 = ((HostUiState) sessionState.getValue()).room;

                Object list = emptyList;

                // seats are only listed when the masks fit the room's style
                seatList:
                if (room2 != null) {
                    // Seat i corresponds to bit i of desiredMask and currentMask, and
                    // occupiedCount must equal the number of bits set in currentMask.
                    RoomStatus status = room2.status;
                    int maskDesired = status.desiredMask;
                    int maskCurrent = status.currentMask;
                    int bitCount = status.occupiedCount;
                    Integer styleType = status.styleType;
                    int partCount;

                    // styleType sets the seat count: 0 or 5 give 2, 1 gives 4, and 2, 3 or 4 give
                    // 1. A null or any other value leaves list at Collections3.d, so no seats are
                    // listed.
                    if ((styleType == null || styleType.intValue() != 0) && (styleType == null || styleType.intValue() != 5)) {
                        partCount = 4;

                        if (styleType == null || styleType.intValue() != 1) {
                            if ((styleType == null || styleType.intValue() != 2)
                                    && (styleType == null || styleType.intValue() != 3)
                                    && (styleType == null || styleType.intValue() != 4)) {
                                break seatList;
                            }
                            partCount = 1;
                        }
                    } else {
                        partCount = 2;
                    }

                    // full has one low bit per seat, so partCount 2 gives 0b11 and partCount 4
                    // gives 0b1111.
                    int full = (1 << partCount) - 1;

                    // The masks are used only if occupiedCount lies between 0 and partCount,
                    // neither mask sets bits outside full, desiredMask lies within currentMask and
                    // currentMask has exactly occupiedCount bits; any failed check lists no seats.
                    if (bitCount >= 0 && bitCount <= partCount) {
                        int notFull = ~full;

                        if ((maskCurrent & notFull) == 0 && (notFull & maskDesired) == 0) {
                            int notCurrent = ~maskCurrent;

                            if ((maskDesired & notCurrent) == 0 && Integer.bitCount(maskCurrent) == bitCount) {
                                // Because desiredMask must already lie within currentMask, union
                                // equals currentMask. Example: partCount 2 with currentMask 0b10,
                                // desiredMask 0b10 and occupiedCount 1 passes every check and
                                // keeps only seat 1.
                                int union = maskCurrent | maskDesired;
                                list = MathUtils.J(0, partCount);

                                Collection collection = new ArrayList();
                                // The range is walked through the hasMore flag and next() of
                                // IntRangeIterator, and each seat number whose bit is set in union
                                // is kept.
                                Iterator iterator = ((IntRange) list).iterator();

                                while (true) {
                                    IntRangeIterator rangeIterator = (IntRangeIterator) iterator;

                                    if (!rangeIterator.hasMore) {
                                        break;
                                    }

                                    Object seatNumber = rangeIterator.next();

                                    if ((union & (1 << ((Number) seatNumber).intValue())) != 0) {
                                        collection.add(seatNumber);
                                    }
                                }

                                ArrayList arrayList = new ArrayList(Collections3.r0(collection));

                                Iterator seatIterator = ((List) collection).iterator();

                                while (seatIterator.hasNext()) {
                                    int intValue = ((Number) seatIterator.next()).intValue();

                                    // Each seat takes the first session in room2.sessions whose
                                    // seat is a HostSeat with that seatIndex; if there is none,
                                    // the SeatEntry carries a null peer.
                                    Iterator peerIterator = room2.sessions.iterator();

                                    Object match = null;

                                    while (true)
                                        if (peerIterator.hasNext()) {
                                            Object candidate = peerIterator.next();
                                            ContentFactory content = ((SessionInfo) candidate).seat;

                                            HostSeat hostSeat = content instanceof HostSeat ? (HostSeat) content : null;

                                            if (hostSeat != null && hostSeat.seatIndex == intValue) {
                                                match = candidate;
                                                break;
                                            }
                                        } else break;

                                    arrayList.add(new SeatEntry(intValue, (SessionInfo) match));
                                }

                                list = arrayList;
                            }
                        }
                    }
                }

                // Each entry emits a divider and a SeatRow, all inside a single a0 and q(false)
                // pair.
                composer.a0(-466430152);

                Iterator entryIterator = ((List) list).iterator();

                while (entryIterator.hasNext()) {
                    SeatEntry seatEntry = (SeatEntry) entryIterator.next();

                    StatusItems.Divider(0, composer);
                    StatusItems.SeatRow(seatEntry.seatIndex, seatEntry.peer, composer, 64);
                }

                composer.q(false);
                composer.a0(-466425045);

                Collection collection2 = new ArrayList();

                Iterator sessionIterator = sessions.iterator();

                Object item;
                while (sessionIterator.hasNext()) {
                    item = sessionIterator.next();

                    // Sessions whose seat matches EmptySeat.INSTANCE through Equality.e are listed
                    // after the seats; a session on a HostSeat is shown only through a matching
                    // SeatEntry.
                    if (Equality.e(((SessionInfo) item).seat, EmptySeat.INSTANCE)) {
                        collection2.add(item);
                    }
                }

                Iterator waitingIterator = ((List) collection2).iterator();
                while (waitingIterator.hasNext()) {
                    item = waitingIterator.next();
                    SessionInfo scannedPeer = (SessionInfo) item;

                    StatusItems.Divider(0, composer);
                    StatusItems.PeerRow(scannedPeer, composer, 8);
                }

                composer.q(false);

                // The fallback row appears only when there are no sessions and no seat entries, so
                // a session that is shown nowhere still suppresses it.
                if (sessions.isEmpty() && ((List) list).isEmpty()) {
                    composer.a0(-1574162471);
                    StatusItems.Divider(0, composer);
                    StatusItems.IconRow(MaterialIcons.person, TextFieldUtilsKt.getStringRes(2131296418, composer), ((ThemeColors) composer.k(ColorsLocal.a)).s, 0L, null, false, null, composer, 0, 120);
                    composer.q(false);
                } else {
                    composer.a0(-1573989491);
                    composer.q(false);
                }

                composer.q(false);
            } else {
                composer.a0(-1575751686);
                StatusItems.Divider(0, composer);

                Alignment3 rowSize = Sizes.h(Sizes.d(base, 1.0f), 44.0f, 0.0f, 2);
                Alignment3 rowModifier = IntMath.A(rowSize, 16.0f, 0.0f, 2);
                MeasurePolicy rowPolicy = Layouts.a(new ArrangementSpec(12.0f, new Logger((byte) 3)), alignmentOfFirstBaseline, composer, 54);

                int compositeKeyHash = Long.hashCode(composer.T);
                Colors localMap = composer.m();
                Alignment3 modifier = LayoutNodeUtils.C(composer, rowModifier);

                Theme.b.getClass();
                composer.d0();

                if (composer.S) {
                    composer.l(glyph);
                } else {
                    composer.n0();
                }

                // The row node is built with the same write order as the ControlsBlock node in
                // PlayerControlsContent, with rowPolicy and the modifier from rowModifier.
                ComposeUpdater.u(keyLayout, composer, rowPolicy);
                ComposeUpdater.u(keyColors, composer, localMap);
                ComposeUpdater.u(keyHash, composer, Integer.valueOf(compositeKeyHash));
                ComposeUpdater.r(composer);
                ComposeUpdater.u(keyModifier, composer, modifier);

                // The shimmer is drawn in every non-hosting phase except WAITING_NETWORK.
                if (((HostUiState) sessionState.getValue()).phase != SessionPhase.WAITING_NETWORK) {
                    composer.a0(-63205842);
                    ShimmerPainter.AnimatedShimmer(Sizes.k(base, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    composer.q(false);
                } else {
                    composer.a0(-1959316713);
                    composer.q(false);
                }

                // isHost always selects 2131296404; otherwise WAITING_NETWORK selects 2131296417,
                // PUBLISHING selects 2131296397, and every other phase falls back to 2131296404.
                int i = isHost ? 2131296404
                        : (((HostUiState) sessionState.getValue()).phase == SessionPhase.WAITING_NETWORK
                        ? 2131296417 : ((HostUiState) sessionState.getValue()).phase == SessionPhase.PUBLISHING ? 2131296397 : 2131296404);

                String stringRes = TextFieldUtilsKt.getStringRes(i, composer);
                FontHolder typography = ((uo2) composer.k(DensityLocal.a)).k;
                long j = ((ThemeColors) composer.k(ColorsLocal.a)).s;

                TextNode.b(stringRes, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131066);

                // q(true) pairs with the d0 call for the row, and q(false) pairs with this
                // branch's a0(-1575751686).
                composer.q(true);
                composer.q(false);
            }

            // The divider and retry button follow in every phase once the body runs.
            StatusItems.Divider(0, composer);

            Alignment3 buttonSize = Sizes.h(Sizes.d(base, 1.0f), 52.0f, 0.0f, 2);
            HostingManager onRetry = this.onRetry;

            // A new RetryAction is built only when composer.i(onRetry) is true or composer.P()
            // returns ComposerEmpty.a, and it is then passed to composer.k0; otherwise the stored
            // action is reused.
            boolean retryChanged = composer.i(onRetry);
            Object retryAction = composer.P();

            if (retryChanged || retryAction == ComposerEmpty.a) {
                retryAction = new RetryAction(onRetry, (byte) 2);
                composer.k0(retryAction);
            }

            Alignment3 alignment3 = IntMath.A(SocketUtils.s(buttonSize, false, null, null, (ValueSupplier) retryAction, 15), 16.0f, 0.0f, 2);
            MeasurePolicy buttonPolicy = Layouts.a(Palette.f, alignmentOfFirstBaseline, composer, 48);

            int compositeKeyHash2 = Long.hashCode(composer.T);
            Colors localMap2 = composer.m();
            Alignment3 modifier2 = LayoutNodeUtils.C(composer, alignment3);
            Theme.b.getClass();

            composer.d0();

            if (composer.S) {
                composer.l(glyph);
            } else {
                composer.n0();
            }

            ComposeUpdater.u(keyLayout, composer, buttonPolicy);
            ComposeUpdater.u(keyColors, composer, localMap2);
            ComposeUpdater.u(keyHash, composer, Integer.valueOf(compositeKeyHash2));
            ComposeUpdater.r(composer);
            ComposeUpdater.u(keyModifier, composer, modifier2);
            // The button label uses resource 2131296387 with TextColors.a, and the q(true) that
            // follows pairs with the d0 call for the button.
            TextNode.b(TextFieldUtilsKt.getStringRes(2131296387, composer), null, TextColors.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);

            composer.q(true);
        } else {
            composer.V();
        }

        return Unit.a;
    }
}
