package unnamed;

import java.util.List;

/**
 * The game screen's popup menu: its items, each selecting itself. A placeholder until the in-game
 * menu's items are written (they are listed in menuItems).
 */
public final class MenuContent implements Function3 {
    public final MutableState menuItems;
    public final EmulatorSession session;
    public final ValueSupplier ownsGame;
    public final ImportInbox2 link;
    public final boolean minimized;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState menuAnchor;
    public final MutableState menuSelection;

    public MenuContent(MutableState menuItems, EmulatorSession session, ValueSupplier ownsGame, ImportInbox2 link, boolean minimized,
            LifecycleOwner lifecycleOwner, MutableState menuAnchor, MutableState menuSelection) {
        this.menuItems = menuItems;
        this.session = session;
        this.ownsGame = ownsGame;
        this.link = link;
        this.minimized = minimized;
        this.lifecycleOwner = lifecycleOwner;
        this.menuAnchor = menuAnchor;
        this.menuSelection = menuSelection;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : (List) menuItems.getValue()) {
            LibraryUi.choice(String.valueOf(item), GameScreenParts.supplier(() -> {
                menuSelection.setValue(item);
                return Unit.INSTANCE;
            }), composer);
        }
        return Unit.INSTANCE;
    }
}
