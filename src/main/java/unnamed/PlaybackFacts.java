/*
 * Immutable value snapshot of five playback flags and optional video bounds. equals compares all
 * six fields and hashCode mixes the same six with a factor of 31, so two snapshots built from the
 * same facts are equal and hash alike.
 */
package unnamed;

public final class PlaybackFacts {
    public final boolean running;
    public final boolean runnable;
    public final boolean surfaceValid;
    public final boolean menu;
    public final boolean audioInterrupted;
    /** May be null. */
    public final SurfaceRect videoBounds;

    public PlaybackFacts(boolean running, boolean runnable, boolean surfaceValid, boolean menu, boolean audioInterrupted, SurfaceRect videoBounds) {
        this.running = running;
        this.runnable = runnable;
        this.surfaceValid = surfaceValid;
        this.menu = menu;
        this.audioInterrupted = audioInterrupted;
        this.videoBounds = videoBounds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackFacts)) return false;
        PlaybackFacts that = (PlaybackFacts) o;
        if (running != that.running) return false;
        if (runnable != that.runnable) return false;
        if (surfaceValid != that.surfaceValid) return false;
        if (menu != that.menu) return false;
        if (audioInterrupted != that.audioInterrupted) return false;
        // The bounds are the only field that may be null; they are compared last, after the cheap
        // boolean checks.
        if (!Equality.areEqual(videoBounds, that.videoBounds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(running);
        result = 31 * result + Boolean.hashCode(runnable);
        result = 31 * result + Boolean.hashCode(surfaceValid);
        result = 31 * result + Boolean.hashCode(menu);
        result = 31 * result + Boolean.hashCode(audioInterrupted);
        // Null bounds contribute 0, so a snapshot without bounds still hashes.
        result = 31 * result + (videoBounds == null ? 0 : videoBounds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PlaybackFacts(running=" + running + ", runnable=" + runnable + ", surfaceValid=" + surfaceValid + ", menu=" + menu + ", audioInterrupted=" + audioInterrupted + ", videoBounds=" + videoBounds + ")";
    }
}
