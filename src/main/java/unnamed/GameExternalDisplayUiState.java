/*
 * Immutable UI state for external display output: an optional Store, a casting flag, a required
 * ExternalDisplayStage, an optional RouteStatus failure and a retry flag. Equality and hashing are
 * field-wise, and the no-argument constructor gives the idle default.
 */
package unnamed;

public final class GameExternalDisplayUiState {
    public final Store mainProducer;
    public final boolean casting;
    public final ExternalDisplayStage stage;
    public final RouteStatus failure;
    public final boolean canRetry;

    public GameExternalDisplayUiState(Store main, boolean casting, ExternalDisplayStage stage, RouteStatus failure, boolean canRetry) {
        this.mainProducer = main;
        this.casting = casting;
        this.stage = stage;
        this.failure = failure;
        this.canRetry = canRetry;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof GameExternalDisplayUiState)) {
            return false;
        }
        if(!Equality.equal(this.mainProducer, ((GameExternalDisplayUiState)obj).mainProducer)) {
            return false;
        }
        if(this.casting != ((GameExternalDisplayUiState)obj).casting) {
            return false;
        }
        // stage and failure are compared by reference, which matches value equality only for
        // enum-like constants.
        if(this.stage != ((GameExternalDisplayUiState)obj).stage) {
            return false;
        }
        if(this.failure != ((GameExternalDisplayUiState)obj).failure) {
            return false;
        }
        if(this.canRetry != ((GameExternalDisplayUiState)obj).canRetry) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Store main = this.mainProducer;
        // Standard 31-multiplier fold in field order. mainProducer and failure are null-safe, but
        // stage is dereferenced, so a null stage throws here.
        int hash = DataClassSupport.mixBoolean((main == null ? 0 : main.hashCode()) * 0x1F, 0x1F, this.casting);
        hash = (this.stage.hashCode() + hash) * 0x1F;
        RouteStatus obj = this.failure;
        hash = (hash + (obj == null ? 0 : obj.hashCode())) * 0x1F;
        return Boolean.hashCode(this.canRetry) + hash;
    }

    @Override
    public String toString() {
        return "GameExternalDisplayUiState(mainProducer=" + this.mainProducer + ", casting=" + this.casting + ", stage=" + this.stage + ", failure=" + this.failure + ", canRetry=" + this.canRetry + ")";
    }

    public GameExternalDisplayUiState() {
        // Default is no producer, not casting, the IDLE stage, no failure, and retry not offered.
        this(null, false, ExternalDisplayStage.IDLE, null, false);
    }
}
