/*
 * Packs a target, an argument, an int of bits and a caseId into one ActionCallback2. invoke casts
 * its scope to Composer and its second value to Integer, then casts target and argument to the
 * types the chosen case expects and forwards them. Most cases pass Flags.updateChanged(bits | 1)
 * as the changed flags. Cases 1 and 7 first ask the composer whether to run, and skip the group
 * otherwise. Every case returns Unit.INSTANCE.
 */
package unnamed;

public final class ComposableWrapper implements ActionCallback2 {

	public final Object target;
	public final int bits;
	public final Object argument;
	public final byte caseId;

	public ComposableWrapper(Object target, Object argument, int bits, byte caseId) {
		this.caseId = caseId;

		this.target = target;
		this.argument = argument;
		this.bits = bits;
	}

	public ComposableWrapper(ItemStore target, int bits, Object argument, final int bitsToSet, byte caseId) {
		this.caseId = caseId;

		this.target = target;
		this.bits = bits;
		this.argument = argument;
	}

	/**
	 * Always builds the case 7 variant, which renders an ItemStore.
	 */
	public ComposableWrapper(int bits, ItemStore target, Object argument) {
		this.caseId = 7;

		this.target = target;
		this.bits = bits;
		this.argument = argument;
	}

	@Override
	public Object invoke(Object scope, Object changedValue) {
		byte caseId = this.caseId;
		Composer composer = (Composer) scope;
		Unit unit = Unit.INSTANCE;

		// Unboxed for every case, so changedValue must be a non-null Integer even though only
		// cases 1 and 7 read it.
		int changedInt = (Integer) changedValue;

		switch (caseId) {
			case 0: {
				DelimitedStringList list = (DelimitedStringList) target;
				String line = (String) argument;

				LicenseScreens.licenseScreen(list, line, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
			case 1: {
				Function3 reload = (Function3) target;

				// Low two bits equal to 2 make this false: changed 2 or 6 gives false, while 0, 1
				// or 3 give true.
				boolean isStable = (changedInt & 3) != 2;
				if (composer.shouldExecute(changedInt & 1, isStable)) {
					// bits >> 6 & 8 keeps a single bit: bits 512 shifts to 8 and yields 8, while
					// bits 256 shifts to 4 and yields 0.
					String text = (String) reload.invoke(argument, composer, bits >> 6 & 8);
					TextNode.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
			case 2: {
				Defaults3 content = (Defaults3) target;

				content.invoke(argument, composer, Flags.updateChanged(bits) | 1);
				return unit;
			}
			case 3: {
				ProvidedValue value = (ProvidedValue) target;
				ActionCallback2 lambda = (ActionCallback2) argument;

				BoundsUtils.provideValue(value, lambda, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
			case 4: {
				ProvidedValue[] values = (ProvidedValue[]) target;
				ActionCallback2 lambda = (ActionCallback2) argument;

				BoundsUtils.provideValues(values, lambda, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
			case 5: {
				PresentationController controller = (PresentationController) target;
				ValueSupplier progress = (ValueSupplier) argument;

				Modifiers.bindTo(controller, progress, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
			case 6: {
				RenderHolder renderer = (RenderHolder) target;

				// Cases 6 and 8 pass bits as the first render argument and build the flags from 1
				// alone.
				renderer.render(bits, argument, composer, Flags.updateChanged(1));
				return unit;
			}
			case 7: {
				ItemStore callback = (ItemStore) target;
				boolean isStable = (changedInt & 3) != 2;

				if (composer.shouldExecute(1 & changedInt, isStable)) {
					callback.render(bits, argument, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			}
			case 8: {
				RenderHolder renderHolder = (RenderHolder) target;

				renderHolder.render(bits, argument, composer, Flags.updateChanged(1));
				return unit;
			}
			case 9: {
				EmulatorSession callback = (EmulatorSession) target;
				ValueSupplier nullableItem = (ValueSupplier) argument;

				Shared.bind(callback, nullableItem, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
			case 10: {
				Alignment3 alignment = (Alignment3) target;
				ActionCallback2 content = (ActionCallback2) argument;

				Palette.render(alignment, content, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
			// Any caseId outside 0 to 10 lands here and treats target as a Function3.
			default: {
				Function3 callback = (Function3) target;

				callback.invoke(argument, composer, Flags.updateChanged(bits | 1));
				return unit;
			}
		}
	}
}
