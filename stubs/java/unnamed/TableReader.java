// Stand-in for FlatBuffers Table reader for emoji metadata.
package unnamed;

public class TableReader {
}
