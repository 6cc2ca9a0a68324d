// Stand-in for Compose UI default FocusProperties enter/exit callback.
package unnamed;

public class BufferRefImpl implements BufferRef {
}
