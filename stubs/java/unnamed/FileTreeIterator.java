// Stand-in for kotlin.io FileTreeWalk's iterator: the files under source, in the walk's direction.
package unnamed;

import java.io.File;
import java.util.Iterator;

public class FileTreeIterator implements Iterator {
    private final Iterator<File> files;

    public FileTreeIterator(TraversalSource walk) {
        files = kotlin.io.FilesKt.walk((File) walk.source,
                kotlin.io.FileWalkDirection.valueOf(((WalkDirection) walk.order).name())).iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public Object next() {
        return files.next();
    }
}
