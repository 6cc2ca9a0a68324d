// Stand-in for androidx.core TypefaceCompatUtil.mmap font file (used through static members only).
package unnamed;

public class FileUtils {
}
