// Stand-in for Compose UI PointerInputEventData: one pointer's raw sample in an input batch.
package unnamed;


public class PointerSample {
    public long id;
    public long uptime;
    public long screenPosition;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public boolean activeHover;
    public java.util.List historical;
    public long scrollDelta;
    public long originalPosition;
    public int classification;
}
