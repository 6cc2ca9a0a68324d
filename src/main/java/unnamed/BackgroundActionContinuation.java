/*
 * Runs one of seven small jobs as a resumable step, chosen by kind and acting on target. invoke
 * casts its two arguments, calls o to build a fresh instance bound to the given Child with the
 * same kind and target, and then runs q on it. q does the job: it sets an inbox's busy flag, calls
 * a method on the captured object, resets a flag, resolves a pending game window for the main
 * activity, or opens a text classification session.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import cn.taldelix.nova.MainActivity;

import java.util.UUID;

public final class BackgroundActionContinuation extends f82 implements ActionCallback2 {
  // Selects which captured target this continuation works on.
  public final byte kind;
  /**
   * Object for the selected branch; its runtime type must match the cast that o and q apply for
   * kind, or a ClassCastException follows.
   */
  public final Object target;

  public BackgroundActionContinuation(Object obj, Child child, byte b) {
    super(2, child);
    this.kind = b;
    this.target = obj;
  }

  /**
   * Kinds 0 to 5 discard q's result and return the unit value; any other kind returns what q
   * produced, which for the text session branch is the new TextClassifier.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.kind;
    hp2 unit = hp2.a;
    zv scope = (zv) obj;
    Child child = (Child) obj2;
    switch (b) {
      case 0:
        ((BackgroundActionContinuation) o(child, scope)).q(unit);
        return unit;
      case 1:
        ((BackgroundActionContinuation) o(child, scope)).q(unit);
        return unit;
      case 2:
        ((BackgroundActionContinuation) o(child, scope)).q(unit);
        return unit;
      case 3:
        ((BackgroundActionContinuation) o(child, scope)).q(unit);
        return unit;
      case 4:
        ((BackgroundActionContinuation) o(child, scope)).q(unit);
        return unit;
      case 5:
        ((BackgroundActionContinuation) o(child, scope)).q(unit);
        return unit;
      default:
        return ((BackgroundActionContinuation) o(child, scope)).q(unit);
    }
  }

  /**
   * Copies this instance onto child and casts target to the type its kind expects; any kind
   * outside 0 to 5 becomes kind 6 with a TextSession target.
   */
  @Override
  public final Child o(Child child, Object obj) {
    byte b = this.kind;
    Object obj2 = this.target;
    switch (b) {
      case 0:
        return new BackgroundActionContinuation((ImportInbox) obj2, child, (byte) 0);
      case 1:
        return new BackgroundActionContinuation((hf2) obj2, child, (byte) 1);
      case 2:
        return new BackgroundActionContinuation((fm2) obj2, child, (byte) 2);
      case 3:
        return new BackgroundActionContinuation((le1) obj2, child, (byte) 3);
      case 4:
        return new BackgroundActionContinuation((ValueSupplier) obj2, child, (byte) 4);
      case 5:
        return new BackgroundActionContinuation((MainActivity) obj2, child, (byte) 5);
      default:
        return new BackgroundActionContinuation((TextSession) obj2, child, (byte) 6);
    }
  }

  @Override
  public final Object q(Object obj) {
    byte b = this.kind;
    hp2 unit2 = hp2.a;
    Object obj2 = this.target;
    switch (b) {
      case 0: {
        ps1.D(obj);
        ImportInbox importInbox = (ImportInbox) obj2;
        // The inbox's busy value is set to whether its quota still has pending entries.
        kotlinx.coroutines.flow.MutableStateFlow busyState = importInbox.getBusy();
        Boolean allowed = importInbox.quota.hasPendingEntries();
        busyState.setValue(allowed);
        return unit2;
      }
      case 1:
        ps1.D(obj);
        ((hf2) obj2).a();
        return unit2;
      case 2:
        ps1.D(obj);
        ((fm2) obj2).b();
        return unit2;
      case 3: {
        ps1.D(obj);
        // The read only makes sure the holder class is initialised.
        LocalKey localKey = SpeakerControls.defaultSpec;
        ((le1) obj2).setValue(Boolean.FALSE);
        return unit2;
      }
      case 4:
        ps1.D(obj);
        ((ValueSupplier) obj2).get();
        return unit2;
      case 5: {
        ps1.D(obj);
        MainActivity mainActivity = (MainActivity) obj2;
        RoomRequest roomRequest = mainActivity.windowToken;
        // Nothing happens unless the activity holds a pending window request and the manager has a
        // current window.
        if (roomRequest == null) {
          return unit2;
        }
        GameWindowManager gameWindowManager = mainActivity.getGraph().windowManager;
        WindowRegistry windowRegistry = gameWindowManager.registry;
        ImportInbox2 importInbox2 = gameWindowManager.host;
        GameWindowManager.checkMainThread();
        n62 currentStore = gameWindowManager.currentStore;
        CurrentWindow currentWindow = (CurrentWindow) currentStore.getValue();
        if (currentWindow == null) {
          return unit2;
        }
        WindowToken windowToken = windowRegistry.focus;
        boolean isFocused = windowRegistry.isFocused(roomRequest);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        WindowToken windowToken2 = currentWindow.token;
        WindowFocusState windowFocusState = WindowFocusState.OTHER_WINDOW;
        // The state starts as OTHER_WINDOW; a matching id gives EXPIRED unless the registry's
        // focused token is the current one and now lies in the last second before the deadline,
        // where focus chooses READY or WAIT_FOR_FOCUS. With deadline 10000, now 9500 falls in
        // [9000, 10000) and focus decides, while 8500 or 10000 stays EXPIRED.
        if (roomRequest.equals(windowToken2.id)) {
          windowFocusState = WindowFocusState.EXPIRED;
          if (Equality.same(windowToken, windowToken2)) {
            long j = currentWindow.deadline;
            if (elapsedRealtime < j - 1000 || elapsedRealtime >= j) {
              windowFocusState = WindowFocusState.EXPIRED;
            } else {
              windowFocusState = isFocused ? WindowFocusState.READY : WindowFocusState.WAIT_FOR_FOCUS;
            }
          }
        }
        // The branch follows the state's ordinal: 0 and 2 return at once, 1 clears the window with
        // a toast, 3 clears it and opens the game, and any other ordinal goes to throwUnsupported.
        int ordinal = windowFocusState.ordinal();
        if (ordinal == 0) {
          return unit2;
        }
        if (ordinal == 1) {
          // The toast is shown only when the store still held the current window and it was
          // cleared.
          if (currentStore.compareAndSet(currentWindow, null)) {
            gameWindowManager.showToast(2131296853);
          }
          return unit2;
        }
        if (ordinal == 2) {
          return unit2;
        }
        if (ordinal != 3) {
          ItemEqualityChecker.throwUnsupported();
          return null;
        }
        // compareAndSet lets only a caller that still sees this window clear it and go on, so a
        // repeated run for the same window does nothing.
        if (currentStore.compareAndSet(currentWindow, null)) {
          GameLibrary gameLibrary = importInbox2.deviceStore;
          GameConfig gameConfig = null;
          // Takes the first configured game whose name equals the window's game; a missing config
          // or game file ends in a toast.
          for (Object obj3 : (Iterable) gameLibrary.games.state.getValue()) {
            if (Equality.same(((GameConfig) obj3).name, currentWindow.game)) {
              gameConfig = (GameConfig) obj3;
              break;
            }
          }
          if (gameConfig == null || gameLibrary.getGameFile(gameConfig) == null) {
            gameWindowManager.showToast(2131296567);
          } else {
            GameWindowManager.checkMainThread();
            String str2 = gameConfig.name;
            // A window already registered for this game name is reopened instead of a second one
            // being created.
            UUID findToken = windowRegistry.findToken(str2);
            if (findToken != null) {
              gameWindowManager.openWindow(findToken);
            } else if (gameLibrary.getGameFile(gameConfig) != null) {
              UUID randomUUID = UUID.randomUUID();
              // The new name registration uses a random UUID; a null result ends in a toast,
              // otherwise the window state is stored, published and its activity launched.
              UUID registerName = windowRegistry.registerName(str2, randomUUID);
              if (registerName == null) {
                gameWindowManager.showToast(2131296335);
              } else {
                gameWindowManager.windowStates.put(registerName, new WindowState(registerName, gameConfig, null, 252));
                gameWindowManager.publishWindows();
                gameWindowManager.launchGameActivity(registerName, true);
              }
            }
          }
        }
        return unit2;
      }
      default: {
        ps1.D(obj);
        TextSession textSession = (TextSession) obj2;
        Context context = textSession.context;
        SessionType sessionType = textSession.type;
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        // Session type ordinal 0 maps to the edittext widget type and 1 to textview; other
        // ordinals reach throwUnsupported and return null before any session is made.
        int ordinal2 = sessionType.ordinal();
        String str2;
        if (ordinal2 != 0) {
          if (ordinal2 == 1) {
            str2 = "textview";
          } else {
            ItemEqualityChecker.throwUnsupported();
            return null;
          }
        } else {
          str2 = "edittext";
        }
        // The session is stored on the TextSession and also returned, so invoke hands it back for
        // this kind.
        TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str2).build());
        textSession.classifier = createTextClassificationSession;
        return createTextClassificationSession;
      }
    }
  }
}
