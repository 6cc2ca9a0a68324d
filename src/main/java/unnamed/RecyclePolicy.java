package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The library store's publish step (kind 3): a recycled game file whose removal was committed is
 * deleted for good; a failed delete throws, so the store rolls the commit back.
 */
public final class RecyclePolicy implements ValueTransform {
    public final byte kind;

    public RecyclePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object file) {
        try {
            Files.delete(((File) file).toPath());
        } catch (IOException e) {
            throw new IllegalStateException("回收文件删除失败", e);
        }
        return Unit.INSTANCE;
    }
}
