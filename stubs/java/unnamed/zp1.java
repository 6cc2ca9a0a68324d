// Stand-in for Compose UI PointerInputChange (obfuscated name).
package unnamed;

public class zp1 {
    public Object a;
    public Object c;
    public Object d;
    public Object h;
    public Object i;
    public boolean c() { return false; }
}
