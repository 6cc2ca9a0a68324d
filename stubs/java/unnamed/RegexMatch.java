// Stand-in for kotlin.text's MatcherMatchResult: a found match of a Matcher over input.
package unnamed;

import java.util.regex.Matcher;

public class RegexMatch implements MatchCursor {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public String getValue() {
        return matcher.group();
    }

    @Override
    public MatchCursor next() {
        int end = matcher.end();
        int nextIndex = end + (end == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) return null;
        Matcher m = matcher.pattern().matcher(input);
        return m.find(nextIndex) ? new RegexMatch(m, input) : null;
    }

    @Override
    public String toString() {
        return matcher.group();
    }
}
