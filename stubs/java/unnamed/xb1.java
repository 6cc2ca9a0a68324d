// Stand-in for Compose UI Modifier.Node (obfuscated name). C/p (width intrinsics) come from LayoutNodeBase.
package unnamed;

public abstract class xb1 extends LayoutNodeBase {
    // Height intrinsics: by default the child's.
    public int Q(w71 scope, o91 measurable, int extent) { return measurable.M(extent); }
    public int f(w71 scope, o91 measurable, int extent) { return measurable.V(extent); }

    // Default layout: the child measured in the same constraints, at its size, placed at 0,0.
    public u91 e(v91 measureScope, o91 measurable, long constraints) {
        Placeable p = (Placeable) measurable.e(constraints);
        return new u91() {
            public int g() { return p.width; }
            public int d() { return p.height; }
            public void b() { p.placeAt(0, 0); }
        };
    }

    // Only semantics nodes add to the configuration.
    public void i0(d12 config) {}
}
