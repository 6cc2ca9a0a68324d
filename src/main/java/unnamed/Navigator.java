package unnamed;

import java.util.UUID;

/**
 * App-wide navigation: requests to show a section of the main window, and the ticket of the ROM
 * picker a window was asked to open (null when none).
 */
public final class Navigator extends PendingNavigation {
    public final MutableFlow pickerTicket = Modifiers.newStateFlow(null);

    public final void open(NavSection section) {
        requests.setValue(new NavRequest(section));
    }

    /**
     * Asks window to open the picker for games to import, on the library; gameSession and
     * resumeGame say which game to resume once the picker is done.
     */
    public final void showImport(UUID gameSession, boolean resumeGame, UUID window) {
        window.getClass();
        pickerTicket.setValue(new AppPickerTicket(UUID.randomUUID(), gameSession, resumeGame, PickerPhase.PENDING, window));
        open(NavSection.LIBRARY);
    }

    /** Drops the ticket of that request, if it is still the current one. */
    public final void release(UUID id) {
        AppPickerTicket ticket = (AppPickerTicket) pickerTicket.getValue();
        if (ticket != null && ticket.id.equals(id)) {
            pickerTicket.compareAndSet(ticket, null);
        }
    }
}
