// Stand-in for FileTreeWalk iterator.
package unnamed;

public class FileTreeIterator {
}
