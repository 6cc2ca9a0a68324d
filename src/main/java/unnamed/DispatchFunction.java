/*
 * Adapts three composable render calls to a two-argument callback. invoke takes a Composer and a
 * boxed changed value, switches on kind and casts target, primary and secondary to that kind's
 * types. It then passes them, with enabled and a flags value, to RoomNameField, ConfirmBar or
 * Shared. Each kind derives its flags from its own constant through Flags.changed: 4097, 9 or 385.
 */
package unnamed;

public final class DispatchFunction implements ActionCallback2
{
    public final byte kind;

    public final Object target;
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;

    /**
     * General form: kind 1 expects a DialogModel target and two ValueSupplier callbacks. Any other
     * non-zero kind expects a ContentHandle target with a ValueSupplier and a ParentInvoker.
     */
    public DispatchFunction(Object target, boolean enabled, ValueSupplier primary, BindingBase secondary, int flags, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Room-name field form, always kind 0: the name is the target, the message id is primary and
     * the manager is secondary, matching the casts in case 0.
     */
    public DispatchFunction(String name, Integer messageId, boolean enabled, HostingManager manager, int flags)
    {
        this.kind = 0;
        this.target = name;
        this.primary = messageId;
        this.enabled = enabled;
        this.secondary = manager;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();

        int flags;

        // Every kind other than 0 and 1 takes the default ContentHandle branch.
        switch (kind)
        {
            case 0:
            {
                String name = (String) this.target;
                Integer messageId = (Integer) this.primary;
                HostingManager manager = (HostingManager) this.secondary;
                flags = Flags.changed(4097);
                RoomNameField.render(name, messageId, enabled, manager, composer, flags);
                return Unit.INSTANCE;
            }

            case 1:
            {
                DialogModel model = (DialogModel) this.target;
                ValueSupplier onConfirm = (ValueSupplier) this.primary;
                ValueSupplier onDismiss = (ValueSupplier) this.secondary;
                flags = Flags.changed(9);
                ConfirmBar.render(model, enabled, onConfirm, onDismiss, composer, flags);
                return Unit.INSTANCE;
            }

            default:
            {
                ContentHandle content = (ContentHandle) this.target;
                ValueSupplier onClick = (ValueSupplier) this.primary;
                ParentInvoker onChange = (ParentInvoker) this.secondary;
                flags = Flags.changed(385);
                Shared.render(content, enabled, onClick, onChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
