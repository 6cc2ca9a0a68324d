package unnamed;


/** What one staging call did: items accepted and rejected, or nothing because it repeated a summary. */
public final class StageResult {
    public final int accepted;
    public final int rejected;
    public final boolean mutated;

    public StageResult(int accepted, int rejected, boolean mutated) {
        this.accepted = accepted;
        this.rejected = rejected;
        this.mutated = mutated;
    }
}
