/*
 * Stores a clip flag, a radius and a duration as a value, and as a ResultFactory builds a
 * PressableNode for a given ModifierScope. The node receives the clip flag and radius directly,
 * plus a FontSizeProvider made from the whole spec. equals and hashCode cover all three values.
 */
package unnamed;

public final class ModifierSpec implements ResultFactory {
    public final boolean clipToBounds;
    public final float radius;
    public final long duration;

    public ModifierSpec(boolean clipToBounds, float radius, long duration) {
        this.clipToBounds = clipToBounds;
        this.radius = radius;
        this.duration = duration;
    }

    @Override // unnamed.ResultFactory
    public final ModifierNodeBase create(ModifierScope modifierScope) {
        // The provider gets this entire spec, while PressableNode itself is passed only the clip
        // flag and radius.
        FontSizeProvider fontSizeProvider = new FontSizeProvider(this);
        boolean clip = this.clipToBounds;
        return new PressableNode(modifierScope, clip, this.radius, fontSizeProvider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ModifierSpec)) {
                return false;
            }
            ModifierSpec modifierSpec = (ModifierSpec) obj;
            // The radius is compared through FloatComparer rather than with !=, and the duration
            // through LongComparer.
            if (this.clipToBounds != modifierSpec.clipToBounds || !FloatComparer.equal(this.radius, modifierSpec.radius)) {
                return false;
            }
            int seed = HashSeeds.seed;
            if (!LongComparer.equal(this.duration, modifierSpec.duration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the clip flag's hash times 31, mixes in radius through HashUtil.hashFloat,
        // and adds the duration's hash last.
        int combined = HashUtil.hashFloat(this.radius, Boolean.hashCode(this.clipToBounds) * 31, 961);
        int seed = HashSeeds.seed;
        return Long.hashCode(this.duration) + combined;
    }
}
