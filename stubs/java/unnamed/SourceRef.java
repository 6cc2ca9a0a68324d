// Stand-in for source object of text layout params holder.
package unnamed;

public class SourceRef {
}
