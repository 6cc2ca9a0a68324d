/*
 * Keeps a DNS name as an unmodifiable copy of its labels. Names are compared label by label after
 * only ASCII A to Z is folded to lower case, so "Foo.local" equals "foo.local", while other
 * letters must match exactly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A DNS name as its list of labels, root excluded. Names compare ignoring ASCII case (RFC 1035 2.3.3, RFC 6762 16). */
public final class DomainName {
    public final List labels;

    public DomainName(List labels) {
        this.labels = Collections.unmodifiableList(new ArrayList<>(labels));
    }

    /**
     * Each label must be a String; adding 32 maps 'Q' (81) to 'q' (113).
     */
    private static String fold(Object label) {
        StringBuilder sb = new StringBuilder((String) label);
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (c >= 'A' && c <= 'Z') sb.setCharAt(i, (char) (c + 32));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DomainName)) return false;
        List o = ((DomainName) other).labels;
        if (o.size() != labels.size()) return false;
        for (int i = 0; i < labels.size(); i++) {
            if (!fold(labels.get(i)).equals(fold(o.get(i)))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The hash uses the folded labels, so names that are equal under equals hash the same.
        for (Object label : labels) h = 31 * h + fold(label).hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The labels a and local give "a.local."; an empty list gives ".".
        return String.join(".", (List<String>) labels) + ".";
    }
}
