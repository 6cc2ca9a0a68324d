/*
 * Value record of how a game is presented: whether controls are visible, an optional video
 * rectangle override, and whether video-only mode is active. Equality compares all three fields,
 * with the override compared through Equality.e, and hashing also covers all three.
 */
package unnamed;

public final class GamePresentationPlan {

    public final boolean controlsVisible;

    public final Rect2 videoOverride;

    public final boolean videoOnlyActive;

    public GamePresentationPlan(boolean controlsVisible, Rect2 videoOverride, boolean videoOnlyActive) {
        this.controlsVisible = controlsVisible;
        this.videoOverride = videoOverride;
        this.videoOnlyActive = videoOnlyActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamePresentationPlan)) {
            return false;
        }
        GamePresentationPlan other = (GamePresentationPlan) obj;
        return this.controlsVisible == other.controlsVisible && Equality.e(this.videoOverride, other.videoOverride) && this.videoOnlyActive == other.videoOnlyActive;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(this.controlsVisible) * 31;
        Rect2 override = this.videoOverride;
        // Folds with multiplier 31: (hash(controlsVisible) * 31 + hash(override)) * 31 +
        // hash(videoOnlyActive), where a null override adds 0.
        return Boolean.hashCode(this.videoOnlyActive) + ((hash + (override == null ? 0 : override.hashCode())) * 31);
    }

    public final String toString() {
        return "GamePresentationPlan(controlsVisible=" + this.controlsVisible + ", videoOverride=" + this.videoOverride + ", videoOnlyActive=" + this.videoOnlyActive + ")";
    }
}
