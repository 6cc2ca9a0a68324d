// Stand-in for Compose OffsetMapping: offsets between original and transformed text.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    OffsetMapping Identity = new zh1() {
        @Override
        public int originalToTransformed(int offset) { return offset; }

        @Override
        public int transformedToOriginal(int offset) { return offset; }
    };
}
