// Stand-in for Compose foundation BringIntoViewSpec: how far to scroll so that an item (offset, size) is
// shown in a container of containerSize.
package unnamed;

public interface OffsetMapper {
    float map(float offset, float size, float containerSize);

    // The default spec: nothing when it is in view, else the least scroll that shows it (its start when
    // it cannot fit).
    OffsetMapper DEFAULT = (offset, size, containerSize) -> {
        float end = offset + size;
        if (offset >= 0 && end <= containerSize) return 0f;
        if (offset < 0 && end > containerSize) return 0f;
        return Math.abs(offset) < Math.abs(end - containerSize) || size > containerSize ? offset : end - containerSize;
    };
}
