// Stand-in for Material3 ColorScheme (another name, the class jp extends); its statics carry unrelated
// library constants that callers reach under this name: arrangements, menu keys, icons, helpers.
package unnamed;

public class Palette extends ContentColor {
    public Palette(int[] argb) { super(argb); }
    // Color.Black, the default fill of vector icons.
    public static final long base = HashSeeds.BLACK;

    // Arrangement.Top / Start / Center / SpaceBetween.
    public static final Spacing top = Spacing.TOP, columnArrangement = Spacing.TOP, startArrangement = Spacing.TOP,
            measureKey = Spacing.TOP, f = Spacing.TOP, background = Spacing.TOP, CONTENT = Spacing.TOP,
            surface = Spacing.CENTERED;
    // Box(modifier) { content() }
    public static void render(Alignment3 modifier, ActionCallback2 content, Composer c, int changed) {
        BoxLayout.box(modifier, null, false, content, c);
    }

    // Text context menu item keys (Cut, Copy, Paste, SelectAll, Autofill).
    public static final Object CUT = "Cut", COPY = "Copy", PASTE = "Paste", SELECT_ALL = "SelectAll", AUTOFILL = "Autofill",
            copyKey = COPY, selectAllKey = SELECT_ALL;

    // SubcomposeLayout(state, modifier, measurePolicy): its node; slots are composed by the measure
    // policy, which this renderer stand-in does not run.
    public static void layoutStateView(SubcomposeLayoutState state, Alignment3 modifier, ActionCallback2 measurePolicy, Composer c, int changed) {
        BoxLayout.box(modifier, c, changed);
    }

    // TextStyle.Default.
    public static final TextStyle textStyle = new TextStyle();
    // Icon buttons' contents: Icon(Icons.Default.KeyboardArrowUp / KeyboardArrowDown / Delete / Add), no description.
    public static final sr prevIcon = iconContent(-1203564911, "Filled.KeyboardArrowUp"),
            nextIcon = iconContent(1519826778, "Filled.KeyboardArrowDown"), deleteIcon = iconContent(-496372549, "Filled.Delete"),
            saveIcon = iconContent(2064517036, "Filled.Add");
    // An apply action's icon button content: Icon(Icons.Default.Check).
    public static final sr buttonContent = iconContent("Filled.Check".hashCode(), "Filled.Check");

    static sr iconContent(int key, String icon) {
        ji0 image = nh1.icon(icon, 4f, 4f, 20f, 20f);
        return new sr(key, false, new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object changed) {
                IconView.icon(image, null, Sizes.size(DefaultModifier.INSTANCE, 24f), HashSeeds.UNSPECIFIED, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            }
        });
    }

    // Modifier.onSizeChanged(onSizeChanged).
    public static ModifierChain withSizeListener(Object modifier, ActionCallback1 onSizeChanged) {
        return Sizes.on(BoxLayout.mod(modifier), new BlockElement("onSizeChanged", onSizeChanged));
    }

    // The game screen's store kept as its group's data, when it is the one for this session and route (app code).
    public static Object findOrCreate(Object groupData, EmulatorSession session, Store store) {
        return ScreenStore.find(groupData, session, store);
    }
}
