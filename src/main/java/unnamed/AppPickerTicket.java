/*
 * Immutable record of an application-picker request: an id, an optional game session, a resume
 * flag, the current phase and a window id. equals and hashCode both cover all five fields, so two
 * tickets built from the same values are interchangeable as map or set keys. withPhase moves a
 * ticket to another phase by building a fresh copy, since every field is final.
 */
package unnamed;

import java.util.UUID;

public final class AppPickerTicket {
    public final PickerPhase phase;
    public final UUID window;

    @Override
    public final String toString() {
        return "ApplicationPickerTicket(id=" + this.id + ", gameSession=" + this.gameSession + ", resumeGame=" + this.resumeGame + ", phase=" + this.phase + ", window=" + this.window + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each field's hash is added, then the running total
        // is multiplied by 31 before the next field; a null gameSession adds 0 instead of
        // throwing.
        int hash = this.id.hashCode() * 31;
        UUID gameSession = this.gameSession;
        int withResume = ObjectHelpers.hashBoolean((hash + (gameSession == null ? 0 : gameSession.hashCode())) * 31, 31, this.resumeGame);
        int withPhase = (this.phase.hashCode() + withResume) * 31;
        return this.window.hashCode() + withPhase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPickerTicket)) {
            return false;
        }
        AppPickerTicket applicationPickerTicket = (AppPickerTicket) obj;

        // id is dereferenced directly, so a ticket with a null id throws NullPointerException here
        // and in hashCode.
        if (!this.id.equals(applicationPickerTicket.id)) {
            return false;
        }
        if (!Equality.areEqual(this.gameSession, applicationPickerTicket.gameSession)) {
            return false;
        }
        if (this.resumeGame != applicationPickerTicket.resumeGame) {
            return false;
        }
        // Phases are compared by reference, not with equals.
        if (this.phase != applicationPickerTicket.phase) {
            return false;
        }
        return Equality.areEqual(this.window, applicationPickerTicket.window);
    }

    public AppPickerTicket(UUID id, UUID gameSession, boolean resumeGame, PickerPhase phase, UUID window) {
        this.id = id;
        this.gameSession = gameSession;
        this.resumeGame = resumeGame;
        this.phase = phase;
        this.window = window;
    }

    public final UUID id;
    public final boolean resumeGame;
    public final UUID gameSession;

    /**
     * The source ticket is left as it was; only the returned copy carries the new phase.
     */
    public static AppPickerTicket withPhase(AppPickerTicket applicationPickerTicket, PickerPhase phase) {
        return new AppPickerTicket(applicationPickerTicket.id, applicationPickerTicket.gameSession, applicationPickerTicket.resumeGame, phase, applicationPickerTicket.window);
    }
}
