package unnamed;

import java.io.File;

/**
 * The library's folders: a holds the stored game files, c the library index.
 */
public class nh extends SaveDirectory {
    public final File a;
    public final File c;

    public nh(File games, File index, File states) {
        super(states);
        this.a = games;
        this.c = index;
    }
}
