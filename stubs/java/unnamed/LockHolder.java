// Stand-in for Compose UI's SynchronizedObject: a plain lock object (the tag only tells the users apart).
package unnamed;

public class LockHolder {
    public final byte tag;

    public LockHolder(byte tag) {
        this.tag = tag;
    }

    public LockHolder() {
        this((byte) 0);
    }
}
