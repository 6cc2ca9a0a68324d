package unnamed;

/**
 * The default decoration box of the two text field forms (ConstantHolder's lambdas): it adds
 * nothing around the field and composes innerTextField as it is.
 */
public final class DefaultValue2 implements Function3 {
    public static final DefaultValue2 primary = new DefaultValue2();
    public static final DefaultValue2 secondary = new DefaultValue2();

    @Override
    public Object invoke(Object innerTextField, Object composerValue, Object changedValue) {
        UiComposer composer = (UiComposer) composerValue;
        int changed = (Integer) changedValue;
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Fn.invoke(innerTextField, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
