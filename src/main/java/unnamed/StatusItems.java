package unnamed;

/** Rows of the LAN status panel: a message, an icon row, seats, waiting guests, and dividers. */
public final class StatusItems {
    private StatusItems() {}

    public static void StatusMessage(String message, UiComposer c, int changed) {
        SettingsRows.text(message, Paddings.symmetric(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 16.0f, 12.0f), HashSeeds.UNSPECIFIED, c);
    }

    /** An icon and a text; color tints both (unspecified takes the content colour). */
    public static void IconRow(Object icon, String text, long color, long fontSize, Object modifier, boolean bold, Object onClick,
            UiComposer c, int changed, int defaults) {
        Object m = Paddings.symmetric(Sizes.heightIn(Sizes.fillMaxWidth((defaults & 16) != 0 || modifier == null ? DefaultModifier.INSTANCE : modifier, 1.0f), 44.0f, 0.0f, 2), 16.0f, 4.0f);
        if ((defaults & 64) == 0 && onClick != null) {
            m = Interactions.clickable(m, true, null, null, onClick, 0);
        }
        SettingsRows.row(m, (k, ch) -> {
            UiComposer composer = (UiComposer) k;
            IconView.icon(icon, null, Sizes.size(DefaultModifier.INSTANCE, 20.0f), color, composer, 0, 0);
            SettingsRows.text(text, Paddings.sides(DefaultModifier.INSTANCE, 12.0f, 0.0f, 0.0f, 0.0f), color, composer);
            return Unit.INSTANCE;
        }, c);
    }

    public static void Divider(int changed, UiComposer c) {
        SettingsRows.divider(changed, c);
    }

    /** "Player n" and who sits there, or that the seat is free. */
    public static void SeatRow(int seatIndex, SessionInfo peer, UiComposer c, int changed) {
        String seat = TextFieldUtilsKt.getFormattedString(R.string.lan_seat_number, new Object[] {seatIndex + 1}, c);
        String who = peer != null ? peer.label : TextFieldUtilsKt.getStringRes(R.string.lan_seat_free, c);
        IconRow(MaterialIcons.person, seat + " · " + who, HashSeeds.UNSPECIFIED, 0L, null, false, null, c, 0, 120);
    }

    /** A guest that joined but has no seat yet. */
    public static void PeerRow(SessionInfo peer, UiComposer c, int changed) {
        IconRow(MaterialIcons.person, TextFieldUtilsKt.getFormattedString(R.string.lan_peer_waiting, new Object[] {peer.label}, c),
                HashSeeds.UNSPECIFIED, 0L, null, false, null, c, 0, 120);
    }
}
