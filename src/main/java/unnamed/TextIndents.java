package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndents extends Constraints3 {
	/**
	 * Trims leading indentation from the input [text].
	 *
	 * The function operates as follows:
	 * 1. Splits input into lines, dropping a blank first or last line
	 * 2. Computes minimum number of leading whitespace characters among all non-blank lines
	 * 3. Removes that number of leading characters from each line
	 *
	 * Blank lines don't affect indent calculation; blank lines in the middle are preserved in output.
	 */
	public static String trimIndent(String text) {
		List lines = StringUtil.lines(text);
		ArrayList nonBlank = new ArrayList<>();
		Iterator iterator = lines.iterator();
		while (iterator.hasNext()) {
			Object line = iterator.next();
			if (!StringUtil.isBlank((String) line)) {
				nonBlank.add(line);
			}
		}

		ArrayList indents = new ArrayList<>(CollectionUtils2.sizeOrDefault(nonBlank));
		int size = nonBlank.size();
		for (int i = 0; i < size; i++) {
			String it = (String) nonBlank.get(i);
			int lastIndex = -1;

			// Finds the first non-whitespace index. If none is found, the whole line length counts
			// as indent.
			for (int idx = 0; idx < it.length(); idx++) {
				if (!ComposeUtils.isWhitespace(it.charAt(idx))) {
					lastIndex = idx;
					break;
				}
			}

			indents.add(Integer.valueOf(lastIndex == -1 ? it.length() : lastIndex));
		}

		// With no non-blank lines the indent is 0, and lines pass through unchanged apart from a
		// dropped blank first or last line.
		Integer minIndent = (Integer) Iterables.minOrNull(indents);
		int minCommonIndent = minIndent != null ? minIndent : 0;

		int length = text.length();
		lines.size();
		int lastLine = lines.size() - 1;
		ArrayList trimmed = new ArrayList<>();
		int index = 0;
		Iterator lineIterator = lines.iterator();
		while (lineIterator.hasNext()) {
			Object item = lineIterator.next();
			int nextIndex = index + 1;
			// Guards against the index wrapping past Integer.MAX_VALUE lines.
			if (index < 0) {
				ContextKt.throwIndexOverflow();
				throw null;
			}
			String line = (String) item;
			String result = null;
			// a blank first or last line is dropped entirely
			if (index != 0 && index != lastLine || !StringUtil.isBlank(line)) {
				line.getClass();
				if (minCommonIndent < 0) {
					Log2.illegalArgument(HashUtil.concat(minCommonIndent, "Requested character count ", " is less than zero."));
					return null;
				}
				int drop = line.length();
				// A line shorter than the indent, which can only be blank, becomes empty instead
				// of failing. With indent 4, a middle line of two spaces becomes "".
				if (minCommonIndent <= drop) {
					drop = minCommonIndent;
				}
				result = line.substring(drop);
			}
			if (result != null) {
				trimmed.add(result);
			}
			index = nextIndex;
		}

		// Presized to the input length, which the output never exceeds.
		StringBuilder builder = new StringBuilder(length);
		Iterables.joinTo(trimmed, builder, "\n", null, null, null);
		return builder.toString();
	}
}
