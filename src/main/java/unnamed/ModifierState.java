package unnamed;

public final class ModifierState implements ColorSource {
    public final Object node;

    public ModifierState(Object node) {
        this.node = node;
    }

    // 16L marks an unspecified color; falls back from the node's own color to the two locals.
    public long color() {
        PressableNode pressableNode = (PressableNode) this.node;
        long j = pressableNode.onClick.color();
        if (j != 16L) {
            return j;
        }
        // A missing border local, or one with an unspecified color, falls through to the fade
        // default.
        BiasInfo bias = (BiasInfo) ContentFactory.readLocal(pressableNode, BorderSpecs.defaultBorder);
        if (bias != null) {
            long biasColor = bias.color;
            if (biasColor != 16L) {
                return biasColor;
            }
        }
        // This last fallback is returned as is, even when it is 16L.
        return ((HashSeeds) ContentFactory.readLocal(pressableNode,
                FadeSpecs.defaultSpec)).value;
    }
}
