/*
 * Immutable grouping of a touch layout reference, a video reference and a template canvas
 * rectangle; it is compared, hashed and printed field by field.
 */
package unnamed;

public final class TouchStageReferences {
    public final TouchLayoutReference controls;
    public final VideoReference video;
    public final Rect2 templateCanvas;

    public TouchStageReferences(TouchLayoutReference touchLayoutReference, VideoReference videoReference, Rect2 rect2) {
        this.controls = touchLayoutReference;
        this.video = videoReference;
        this.templateCanvas = rect2;
    }

    /**
     * equals and hashCode need all three fields of this object to be non-null, because each one is
     * dereferenced; fields are checked in the order controls, video, templateCanvas.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchStageReferences)) {
            return false;
        }
        TouchStageReferences other = (TouchStageReferences)object;
        if (!this.controls.equals(other.controls)) {
            return false;
        }
        if (!this.video.equals(other.video)) {
            return false;
        }
        return this.templateCanvas.equals(other.templateCanvas);
    }

    /**
     * Combines the fields in the same order equals checks them, multiplying by 31 between steps,
     * so equal objects hash equally.
     */
    @Override
    public final int hashCode() {
        int controlsHash = this.controls.hashCode() * 31;
        int videoHash = this.video.hashCode();
        return (videoHash + controlsHash) * 31 + this.templateCanvas.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TouchStageReferences(controls=");
        stringBuilder.append(this.controls);
        stringBuilder.append(", video=");
        stringBuilder.append(this.video);
        stringBuilder.append(", templateCanvas=");
        stringBuilder.append(this.templateCanvas);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
