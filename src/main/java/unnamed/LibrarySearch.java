package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The library's search: games of the chosen system (any when null) whose shown name, title or file name holds the query, case ignored. */
public final class LibrarySearch {
    private LibrarySearch() {}

    public static ArrayList filter(List games, String query, oh1 system) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        ArrayList out = new ArrayList();
        for (Object item : games) {
            GameEntry game = (GameEntry) item;
            if (system != null && game.b != system) continue;
            if (q.isEmpty() || holds(game.b(), q) || holds(game.c, q) || holds(game.f, q)) {
                out.add(game);
            }
        }
        return out;
    }

    static boolean holds(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }
}
