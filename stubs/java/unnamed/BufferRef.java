// Stand-in for Compose UI FocusProperties enter/exit callback.
package unnamed;

public interface BufferRef {
}
