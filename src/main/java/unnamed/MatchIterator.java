/*
 * Walks a string in the pieces that lie between matches of a matcher object, yielding each piece
 * as a range. The kind 0 constructor takes the text from ts.b and the matcher from ts.c. advance
 * finds the next match from searchPos and stores the preceding range in nextValue. state is -1
 * when nothing is computed, 1 when a range is waiting and 0 when iteration is done, so hasNext and
 * next compute lazily and share one buffered value.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, oo0 {
    public int state;
    public Object nextValue;
    /**
     * rangeStart is where the next yielded range begins; searchPos is where the next search
     * starts, or -1 once the final range has been produced.
     */
    public int rangeStart;
    public int searchPos;
    public final Object source;
    public final byte kind;

    public void advance() {
        qy ts = (qy) this.source;
        String text = (String) ts.b;

        if (this.searchPos < 0) {
            this.state = 0;
            this.nextValue = null;
            return;
        }

        int last;
        // Past the end or with no further match, the text from rangeStart to its last index
        // becomes the final range, and searchPos -1 makes the next call end iteration.
        if (this.searchPos > text.length()) {
            last = text.length() - 1;
            this.nextValue = new sm0(this.rangeStart, last, 1);
            this.searchPos = -1;
        } else {
            ul1 nextMatch = (ul1) ((ad1) ts.c).g(text, this.searchPos);
            if (nextMatch == null) {
                last = text.length() - 1;
                this.nextValue = new sm0(this.rangeStart, last, 1);
                this.searchPos = -1;
            } else {
                // For "a,b" with a match at index 1 of length 1, v12.J(0, 1) is yielded and
                // rangeStart and searchPos both become 2; if no match follows, the next call
                // yields sm0(2, 2, 1).
                int index = ((Number) nextMatch.d).intValue();
                int length = ((Number) nextMatch.e).intValue();
                this.nextValue = v12.J(this.rangeStart, index);
                this.rangeStart = index + length;

                // an empty match must still move the search forward
                int off = 0;
                if (length == 0) off = 1;

                this.searchPos = (index + length) + off;
            }
        }

        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            }
            default: throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                if (this.state == -1) {
                    advance();
                }

                sm0 result = null;

                if (this.state != 0) {
                    result = (sm0)this.nextValue;
                    result.getClass();

                    this.nextValue = null;
                    // Resetting state to -1 makes the following hasNext or next call advance.
                    this.state = -1;
                } else {
                    u9.p();
                }

                return result;
            }
            default: throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            // Removal is never supported for either kind.
            case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MatchIterator(f42 node, int state, vf0 ignored, rs1 owner) {
        this.kind = 1;
        this.nextValue = node;
        this.state = state;
        this.source = owner;
        this.rangeStart = node.k;
    }

    public MatchIterator(qy ts) {
        this.kind = 0;
        this.source = ts;
        this.state = -1;
        String charSequence = (String) ts.b;
        int storeLength = charSequence.length();
        // The offset from v12.g(0, 0, length) seeds both searchPos and rangeStart.
        int searchFrom = v12.g(0, 0, storeLength);
        this.searchPos = searchFrom;
        this.rangeStart = searchFrom;
    }
}
