// Stand-in for Material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text,
// shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties) under the name
// its restart lambda calls (see mo2.a).
package unnamed;

public final class FileRowComposables {
    private FileRowComposables() {}

    public static void render(ValueSupplier onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            UiComposer composer, int changed, int defaults) {
        ea0 dismiss = onDismissRequest instanceof ea0 ? (ea0) onDismissRequest : new ea0() {
            @Override
            public Object invoke() {
                return onDismissRequest.invoke();
            }
        };
        mo2.a(dismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor, textColor,
                properties, composer, changed, defaults);
    }
}
