/*
 * A view of the range start to end of an ArrayStorage; intAt and objectAt index from start into
 * its int or object array. Slices made by the no-argument constructor have kind 0 and print as an
 * empty string.
 */
package unnamed;

public final class ArraySlice {
    public final byte kind;
    public int start;
    public int end;
    public int index;
    public Object source;

    public ArraySlice() {
        this.kind = 0;
    }

    public ArraySlice(ArrayStorage source) {
        this.kind = 1;
        this.source = source;
    }

    public int length() {
        return end - start;
    }

    public int intAt(int offset) {
        return ((ArrayStorage) source).intData[start + offset];
    }

    public Object objectAt(int offset) {
        return ((ArrayStorage) source).objData[start + offset];
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: return "";
            default: return super.toString();
        }
    }
}
