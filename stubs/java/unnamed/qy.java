// Stand-in for kotlin.text's DelimitedRangesSequence: the ranges of b between the matches that c
// (input, from) -> (index, length)? finds.
package unnamed;

import java.util.Iterator;

public class qy implements KeySequence {
    public final CharSequence b;
    public final ad1 c;

    public qy(CharSequence input, ad1 getNextMatch) {
        this.b = input;
        this.c = getNextMatch;
    }

    @Override
    public Iterator iterator() {
        return new MatchIterator(this);
    }
}
