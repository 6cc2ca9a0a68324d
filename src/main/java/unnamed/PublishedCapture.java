/*
 * An immutable value pairing an epoch number with a Capture and a LanHostSession. equals compares
 * capture and media by reference, while hashCode calls their hashCode, so instances that are equal
 * hash alike. A null capture or media makes hashCode throw NullPointerException.
 */
package unnamed;

import cn.taldelix.nova.lan.Capture;

public final class PublishedCapture {
    public final long epoch;
    public final Capture capture;
    public final LanHostSession media;

    public PublishedCapture(long epoch, Capture capture, LanHostSession media) {
        this.epoch = epoch;
        this.capture = capture;
        this.media = media;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublishedCapture)) return false;
        PublishedCapture rhs = (PublishedCapture) other;
        if (!(epoch == rhs.epoch)) return false;
        if (!(capture == rhs.capture)) return false;
        if (!(media == rhs.media)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(epoch);
        result = 31 * result + capture.hashCode();
        result = 31 * result + media.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PublishedCapture(epoch=" + epoch + ", capture=" + capture + ", media=" + media + ")";
    }
}
