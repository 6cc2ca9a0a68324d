package unnamed;

import java.io.File;

/**
 * The folder under which save states live, one sub-folder per game.
 */
public class SaveDirectory {
    public final File root;

    public SaveDirectory(File root) {
        this.root = root;
    }
}
