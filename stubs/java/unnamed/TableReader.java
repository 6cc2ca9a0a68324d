// Stand-in for FlatBuffers Table reader for emoji metadata.
package unnamed;

public class TableReader {
    public Object buffer = java.nio.ByteBuffer.allocate(0);
    public int position;

    /** The field's offset in the table; 0 when the table has no such field. */
    public int offset(int vtableOffset) { return 0; }
}
