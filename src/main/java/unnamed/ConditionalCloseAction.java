/*
 * Runs the action supplier, then closes the Resource passed to apply. The close is skipped only
 * when closeCondition is present and yields false, so a null closeCondition always allows closing.
 */
package unnamed;

public final class ConditionalCloseAction implements ValueTransform {
	public final byte mode;
	public final ValueSupplier action;
	public final ValueSupplier closeCondition;

	public ConditionalCloseAction(
		ValueSupplier action,
		ValueSupplier closeCondition,
		byte mode
	) {
		this.mode = mode;
		this.action = action;
		this.closeCondition = closeCondition;
	}

	@Override
	public Object apply(Object found) {
		byte flag = this.mode;

		Unit unit = Unit.INSTANCE;
		ValueSupplier closeCondition = this.closeCondition;
		ValueSupplier action = this.action;

		Resource resource = (Resource) found;

		switch (flag) {
			case 0: {
				action.get();

				// The condition must yield a non-null Boolean, because unboxing a null result
				// throws. The action has already run by the time the condition is read.
				boolean isClosePermitted = closeCondition != null ? ((Boolean) closeCondition.get()).booleanValue() : true;
				if (isClosePermitted) {
					resource.close();
				}

				return unit;
			}
			default: {
				action.get();

				boolean isClosePermitted = closeCondition != null ? ((Boolean) closeCondition.get()).booleanValue() : true;
				if (isClosePermitted) {
					resource.close();
				}

				return unit;
			}
		}
	}
}
