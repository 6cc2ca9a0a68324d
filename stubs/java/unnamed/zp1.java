// Stand-in for Compose UI PointerInputChange (obfuscated name).
package unnamed;

public class zp1 {
    public long a; // id
    public long c; // position, a packed Offset
    public boolean d; // pressed
    public long g; // previous position
    public boolean h; // previous pressed
    public int i; // pointer type
    public boolean consumed;
    public boolean c() { return consumed; }
}
