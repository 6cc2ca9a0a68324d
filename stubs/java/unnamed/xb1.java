// Stand-in for Compose UI Modifier.Node (obfuscated name).
package unnamed;

public abstract class xb1 extends LayoutNodeBase {
    public int C(w71 scope, o91 measurable, int extent) { return 0; }
    public int Q(w71 scope, o91 measurable, int extent) { return 0; }
    public int f(w71 scope, o91 measurable, int extent) { return 0; }
    public int p(w71 scope, o91 measurable, int extent) { return 0; }
    public u91 e(v91 measureScope, o91 measurable, long constraints) { return null; }
    public void i0(d12 config) {}
}
