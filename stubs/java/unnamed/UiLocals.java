// Stand-in for Compose UI's platform composition locals (LocalContext, LocalConfiguration, LocalView,
// LocalDensity, LocalLayoutDirection, LocalViewConfiguration, ...), provided by ComposeHostView.
package unnamed;

public final class UiLocals {
    private UiLocals() {}

    static AnimatorHost local(String name) {
        return new AnimatorHost(new ValueSupplier() {
            @Override
            public Object invoke() {
                throw new IllegalStateException("CompositionLocal " + name + " not present");
            }
        }, (byte) 1);
    }

    public static final AnimatorHost context = local("LocalContext");
    public static final AnimatorHost configuration = local("LocalConfiguration");
    public static final AnimatorHost resources = local("LocalResources");
    public static final AnimatorHost view = local("LocalView");
    public static final AnimatorHost lifecycleOwner = local("LocalLifecycleOwner");
    public static final AnimatorHost density = local("LocalDensity");
    public static final AnimatorHost layoutDirection = local("LocalLayoutDirection");
    public static final AnimatorHost viewConfiguration = local("LocalViewConfiguration");
    public static final AnimatorHost focusManager = local("LocalFocusManager");
    public static final AnimatorHost hapticFeedback = local("LocalHapticFeedback");
    public static final AnimatorHost fontFamilyResolver = local("LocalFontFamilyResolver");
    public static final AnimatorHost softwareKeyboardController = local("LocalSoftwareKeyboardController");
    public static final AnimatorHost textInputService = local("LocalTextInputService");
    public static final AnimatorHost clipboardManager = local("LocalClipboardManager");
    public static final AnimatorHost uriHandler = local("LocalUriHandler");
    // LocalSaveableStateRegistry: none unless a ComposeHostView's owner keeps saved state.
    public static final AnimatorHost saveableStateRegistry = new AnimatorHost(new ValueSupplier() {
        @Override
        public Object invoke() { return null; }
    }, (byte) 1);
    public static final AnimatorHost inspectionMode = new AnimatorHost(new ValueSupplier() {
        @Override
        public Object invoke() { return Boolean.FALSE; }
    }, (byte) 1);
}
