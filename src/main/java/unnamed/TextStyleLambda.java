/*
 * Restart callback that repeats a TextComposables.styledText call with the captured style, string,
 * alignment, long value and kind.
 */
package unnamed;

public final class TextStyleLambda implements ActionCallback2 {
	public final byte $kind;
	public final TextLayoutStyle textStyle;
	public final String enterAlways;
	public final Alignment3 enabledGestures;
	public final long $onDropdownVisibleChange;
	public final int flags;

	public TextStyleLambda(TextLayoutStyle textLayoutStyle, String string, Alignment3 alignment3, long value, int flags, int kind) {
		this.textStyle = textLayoutStyle;
		this.enterAlways = string;
		this.enabledGestures = alignment3;
		this.$onDropdownVisibleChange = value;
		this.flags = flags;
		// Only the low 8 bits of kind are kept.
		this.$kind = (byte) kind;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		Composer composer = (Composer) obj;
		((Integer) changed).intValue();
		byte b = this.$kind;
		// Bit 0 of the captured flags is forced on before Flags.updateChangedFlags; the composer's
		// changed value is unboxed but otherwise ignored.
		int updated = this.flags | 1;
		TextComposables.styledText(this.textStyle, this.enterAlways, this.enabledGestures, this.$onDropdownVisibleChange, composer, Flags.updateChangedFlags(updated), b);
		return Unit.INSTANCE;
	}
}
