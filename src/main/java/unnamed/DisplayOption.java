package unnamed;

import java.util.List;

/** The display-mode (output resolution) setting as the video page names it; the values are ScrollDirection's. */
public interface DisplayOption {
    List ALL = List.of((Object[]) ScrollDirection.values());
}
