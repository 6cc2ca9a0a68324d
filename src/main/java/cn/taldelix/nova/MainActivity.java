/*
 * Hosts one game window of the app as an Android activity and keeps that window's entry in the
 * shared GameWindowManager in step with the activity's lifecycle. onCreate checks that this
 * activity may own its window id, stamps a fresh RoomRequest token into the window's slot, builds
 * the PipController and PresentationController, and sets the Compose content. The callbacks for
 * resume, pause, focus and top-resumed changes fold three booleans into activeState, then push
 * window, picture-in-picture and guest-session state from it. Key and motion events go through
 * handleKeyEvent: first an interceptor, then keyboard shortcuts, then the emulator session's or
 * guest renderer's mapper. windowToken, gameSession and popupManager stay null until onCreate
 * succeeds and are cleared again in onDestroy, so every later callback checks them for null.
 */
package cn.taldelix.nova;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import unnamed.ActionCallback2;
import unnamed.ActionDispatcher;
import unnamed.ActionTask2;
import unnamed.ActivityFocusLayout;
import unnamed.Alignment3;
import unnamed.AnchorSpec;
import unnamed.AppColors;
import unnamed.AppPickerTicket;
import unnamed.AppPreferences;
import unnamed.BackgroundSuspendTask;
import unnamed.Backgrounds;
import unnamed.BoxLayouts;
import unnamed.CancelableJob;
import unnamed.CapabilitySelection;
import unnamed.CollectionUtils;
import unnamed.Job;
import unnamed.ContextKt;
import unnamed.ColorRole;
import unnamed.ColorTokens;
import unnamed.ColumnPolicy;
import unnamed.ComponentHost;
import unnamed.ComposeHostView;
import unnamed.ComposeMarkers;
import unnamed.ComposeNodes;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import unnamed.ConnectedState;
import unnamed.ConnectionKey;
import unnamed.Constraints3;
import unnamed.ContentFactory;
import unnamed.RailContent;
import unnamed.CoroutineContexts;
import unnamed.DarkModeCheck;
import unnamed.DefaultDispatcher;
import unnamed.DefaultModifier;
import unnamed.DefaultStyleHolder;
import unnamed.Defaults3;
import unnamed.DelimitedStringList;
import unnamed.Destination;
import unnamed.DeviceDescriptor;
import unnamed.DispatcherHolder;
import unnamed.SurfaceRecord;
import unnamed.EdgeToEdge;
import unnamed.ElementChain;
import unnamed.EmulatorAction;
import unnamed.EmulatorSession;
import unnamed.Equality;
import unnamed.FactoryLambda;
import unnamed.Failure;
import unnamed.FileComposables;
import unnamed.FocusStamp;
import unnamed.GameWindowManager;
import unnamed.PlaybackController;
import unnamed.HashSeeds;
import unnamed.HostingManager;
import unnamed.ImportRecord;
import unnamed.ImportInbox2;
import unnamed.InputScope;
import unnamed.InsetsPadding;
import unnamed.InsetsValue;
import unnamed.IntrinsicMeasurePolicy2;
import unnamed.JobHandle;
import unnamed.KeyEventFilter;
import unnamed.Contact;
import unnamed.KeyMapper;
import unnamed.LanClient;
import unnamed.LanConnectionManager;
import unnamed.LanguagePreset;
import unnamed.LayoutNodeUtils;
import unnamed.LifecycleContainer;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.LocalKey;
import unnamed.LocalValueMap;
import unnamed.MainActivityStarter;
import unnamed.MainContent;
import unnamed.MainDispatchers;
import unnamed.MediaRequest;
import unnamed.MergedFunction;
import unnamed.Modifiers;
import unnamed.MutableValue;
import unnamed.NavSection;
import unnamed.Navigator;
import unnamed.NodeCompanion;
import unnamed.NodeFactories;
import unnamed.NoneState;
import unnamed.OverlayPresentation;
import unnamed.PanelLambda;
import unnamed.Payload;
import unnamed.HandoffToken;
import unnamed.PipController;
import unnamed.RouteSnapshot;
import unnamed.PresentationController;
import unnamed.RailItemColors;
import unnamed.ReadOnlyState;
import unnamed.ReadOnlyStateFlow;
import unnamed.RecomposeLambda;
import unnamed.RestartScope;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.RoomRequest;
import unnamed.RouterFunction;
import unnamed.RuntimeUtils;
import unnamed.ScopeHolder;
import unnamed.ScopeUtils;
import unnamed.SessionSeed;
import unnamed.SettingsScreens;
import unnamed.Shared;
import unnamed.ShortcutKey;
import unnamed.ShortcutResult;
import unnamed.ShortcutSwitch;
import unnamed.ShortcutTracker;
import unnamed.Sizes;
import unnamed.SlotKeys;
import unnamed.SocketUtils;
import unnamed.Spacing;
import unnamed.StateBox;
import unnamed.StateCell;
import unnamed.StateFactory;
import unnamed.StateHolder2;
import unnamed.StateValue;
import unnamed.SurfaceLayout;
import unnamed.SystemBarStyle;
import unnamed.TabState;
import unnamed.UiComposer;
import unnamed.ValueElement;
import unnamed.ValueSupplier;
import unnamed.ValueTransform;
import unnamed.ViewCompatHelper;
import unnamed.ViewInsets;
import unnamed.WeightModifier;
import unnamed.CurrentWindow;
import unnamed.WindowState;
import unnamed.WindowRegistry;
import unnamed.WindowSlot;
import unnamed.WindowStateEffect;

/**
 * getWindowId is the only non-final method that other branches depend on, so a subclass changes
 * which window slot the activity claims, and whether the main-window-only paths (intent parsing,
 * guest renderer input, navigateTo's relaunch) run.
 */
public class MainActivity extends ComponentHost {

	public static final int EMPTY_INT = 0;

	/**
	 * Holds (player id, key code) pairs whose down event was taken as a shortcut, plus an overflow
	 * flag. It is emptied whenever the activity stops being active, so a release that arrives
	 * later is not matched against a stale press.
	 */
	public final ShortcutTracker keyRepeatState = new ShortcutTracker((byte) 0);
	public final ResultLauncher resultLauncher;
	/**
	 * Its secondary value, when set, receives each EmulatorAction a shortcut triggers while a
	 * local emulator session exists. When it is null, the shortcut is still consumed but has no
	 * effect.
	 */
	public final StateHolder2 inputHandler = new StateHolder2((byte) 6, false);
	/**
	 * True only while resumed, topResumed and windowFocused are all true (see updateFocusState).
	 * Both drawMainContent's launched effect and PipController.hasCapability read it.
	 */
	public final MutableValue activeState = StateFactory.mutableStateOf(Boolean.FALSE);
	/**
	 * Key codes whose down event the graph's pendingState interceptor consumed. Any later event
	 * for the same code is swallowed until its up event removes it, so the rest of the pipeline
	 * never sees half of a key press.
	 */
	public final LinkedHashSet heldKeyCodes;

	public Toast toast;
	/**
	 * Per-instance token for this window, created in onCreate. The manager's isCurrent and
	 * isFocused checks compare against it, so a stale activity instance of the same window can no
	 * longer act on the slot.
	 */
	public RoomRequest windowToken;
	public PipController gameSession;
	public PresentationController popupManager;
	public boolean windowFocused;
	public boolean resumed;
	public boolean topResumed;
	/**
	 * Import delivery parsed from the launch or new intent. onSaveInstanceState writes its id and
	 * label to the bundle, and onCreate rebuilds it only when both are present.
	 */
	public ImportRecord importRequest;
	/**
	 * Restored from the "nova.command.picker" bundle entry, and written back on save while
	 * non-null.
	 */
	public UUID pickerCommandId;

	/**
	 * Registers the activity-result launcher by hand, which must happen while the lifecycle is
	 * still below STARTED. The key is made unique by a shared counter, so the first registration
	 * gets "activity_rq#0", the next "activity_rq#1", and so on.
	 */
	public MainActivity() {
		MergedFunction contract = new MergedFunction((byte) 8);
		AnchorSpec callback = new AnchorSpec(this, (byte) 1);
		ResultRegistry registry = this.resultRegistry;
		registry.getClass();
		String key = "activity_rq#" + nextRequestCode.getAndIncrement();
		LinkedHashMap keyToContainer = registry.lifecycleContainers;
		LifecycleTracker lifecycle = this.lifecycleTracker;
		// Registering at or after STARTED would miss lifecycle events the observer depends on, so
		// it fails fast instead.
		if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
			String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
					+ ". LifecycleOwners must call register before they are STARTED.";
			throw new IllegalStateException(message.toString());
		}
		registry.registerKey(key);
		// Reuses the container already stored under this key, or creates one bound to this
		// activity's lifecycle. The observer is then attached to it and the container is stored
		// back under the key.
		LifecycleContainer container = (LifecycleContainer) keyToContainer.get(key);
		if (container == null) {
			container = new LifecycleContainer(lifecycle);
		}
		ResultObserver observer = new ResultObserver(registry, key, callback, contract);
		container.lifecycle.addObserver(observer);
		container.observers.add(observer);
		keyToContainer.put(key, container);
		// The launcher carries the same key and contract, so the results it gets back are routed
		// to the AnchorSpec callback registered above.
		this.resultLauncher = new ResultLauncher(registry, key, contract, (byte) 0);
		this.heldKeyCodes = new LinkedHashSet();
	}

	@Override
	public final void attachBaseContext(Context baseContext) {
		baseContext.getClass();
		Object obj = null;
		Context applicationContextInternal = baseContext.getApplicationContext();
		if (applicationContextInternal instanceof NovaApplication) {
			obj = applicationContextInternal;
		}
		NovaApplication novaApplication = (NovaApplication) obj;
		if (novaApplication != null) {
			ImportInbox2 engineVar = novaApplication.engine;
			if (engineVar == null) {
				// A NovaApplication whose engine has not been created yet is treated as a fatal
				// state rather than silently skipping the locale override.
				Equality.throwUninitialized("graph");
				throw null;
			}
			Context wrapped = baseContext;
			AppPreferences preferences = engineVar.preferences;
			preferences.getClass();
			if (Build.VERSION.SDK_INT < 33) {
				// A missing preference yields the empty default. The null check covers a store
				// that returns null anyway, so presetForTag always gets a non-null string.
				String tag = preferences.store.getString("app.language", "");
				LanguagePreset activePreset = MergedFunction.presetForTag(tag != null ? tag : "");
				if (activePreset != null) {
					Configuration configuration = baseContext.getResources().getConfiguration();
					Configuration overrideConfiguration = new Configuration(configuration);
					Locale forLanguageTag = Locale.forLanguageTag(activePreset.languageTag);
					forLanguageTag.getClass();
					// A single-element LocaleList makes the preset's language the only locale the
					// wrapped context's resources resolve against.
					overrideConfiguration.setLocales(new LocaleList(new Locale[]{forLanguageTag}));
					Context createConfigurationContext = baseContext.createConfigurationContext(overrideConfiguration);
					createConfigurationContext.getClass();
					wrapped = createConfigurationContext;
				}
			}
			baseContext = wrapped;
		}
		super.attachBaseContext(baseContext);
	}

	@Override
	public final boolean dispatchGenericMotionEvent(MotionEvent event) {
		event.getClass();
		PipController pip = this.gameSession;
		if (pip != null && pip.isActive()) {
			EmulatorSession activeSession = getGraph().bindingManager.findActiveWindow(getWindowId());
			if (activeSession != null && activeSession.buttonsPressed && !((Boolean) activeSession.pausedState.source.getValue()).booleanValue() && activeSession.inputController.onMotionEvent(event)) {
				return true;
			}
			if (activeSession == null && Equality.areEqual(getWindowId(), NoneState.MAIN_ID)) {
				PlaybackController devicesState = getGraph().getDevicesState();
				devicesState.getClass();
				if (devicesState.getProfilesState()) {
					KeyMapper keyMapper = devicesState.renderer;
					if (keyMapper != null && keyMapper.onMotionEvent(event)) {
						return true;
					}
				}
			}
			return super.dispatchGenericMotionEvent(event);
		}
		return super.dispatchGenericMotionEvent(event);
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		// handleKeyEvent gets first refusal. The platform dispatch runs only when it returns
		// false.
		event.getClass();
		return handleKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	/**
	 * Compose body that installs a disposable effect keyed on the session and the active flag.
	 * Dirty bits record which inputs changed: session 4 or 2, active 32 or 16, this 256 or 128.
	 * With nothing changed and flags 0, dirty is 2|16|128 = 146, and 146 & 0x93 equals 146, so the
	 * body is skipped unless the composer forces execution.
	 */
	public final void drawGamePanel(EmulatorSession emulatorSession, boolean active, UiComposer composer, int flags) {
		composer.startRestartGroup(-1933698817);
		int dirty = (composer.changedInstance(emulatorSession) ? 4 : 2) | flags | (composer.changedBoolean(active) ? 32 : 16)
				| (composer.changedInstance(this) ? 256 : 128);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			Boolean activeKey = active;
			boolean thisChanged = composer.changedInstance(this);
			boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(emulatorSession)) | thisChanged
					| ((dirty & 0x70) == 32);
			Object effect = composer.rememberedValue();
			// The KeyEventFilter is rebuilt only when the session, the active flag or this
			// activity changed, or on first composition. Otherwise the remembered instance is
			// passed to the effect again.
			if (invalid || effect == ComposeMarkers.EMPTY) {
				effect = new KeyEventFilter(this, emulatorSession, active);
				composer.updateRememberedValue(effect);
			}
			SocketUtils.disposableEffect(emulatorSession, activeKey, (ValueTransform) effect, composer);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// Lets the runtime recompose just this panel later with the same arguments.
			restartScope.updateBlock = new PanelLambda(this, emulatorSession, active, flags, (byte) 2);
		}
	}

	/**
	 * Compose body for the window. A column holds a weighted box with the detail screen (tab 0) or
	 * the settings router (tab 1), followed by either a navigation rail or a bottom spacer. The
	 * tab index and the settings back stack are kept through rememberSaveable, so both survive
	 * activity recreation. The launched effect relaunches whenever destination, lifecycle state,
	 * activeState or profiles state changes.
	 */
	public final void drawMainContent(int flags, UiComposer composer) {
		composer.startRestartGroup(353099306);
		int dirty = (composer.changedInstance(this) ? 4 : 2) | flags;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			Object[] tabInputs = new Object[0];
			Object tabFactory = composer.rememberedValue();
			Object empty = ComposeMarkers.EMPTY;
			if (tabFactory == empty) {
				tabFactory = new FactoryLambda((byte) 14);
				composer.updateRememberedValue(tabFactory);
			}
			// Both saveable factories are remembered once per composition slot, so
			// rememberSaveable gets the same supplier on every recomposition.
			TabState tabState = (TabState) RuntimeUtils.rememberSaveable(tabInputs, (ValueSupplier) tabFactory, composer);
			Object[] stackInputs = new Object[0];
			Object stackFactory = composer.rememberedValue();
			if (stackFactory == empty) {
				stackFactory = new FactoryLambda((byte) 15);
				composer.updateRememberedValue(stackFactory);
			}
			StateValue savedStack = (StateValue) RuntimeUtils.rememberSaveable(stackInputs, (ValueSupplier) stackFactory, composer);
			Object rememberedStack = composer.rememberedValue();
			if (rememberedStack == empty) {
				// The saved stack is a single string that DelimitedStringList parses once on first
				// composition. After that, the remembered list is the live stack.
				rememberedStack = new DelimitedStringList((String) savedStack.getValue());
				composer.updateRememberedValue(rememberedStack);
			}
			DelimitedStringList stack = (DelimitedStringList) rememberedStack;
			// Writes the live stack back on every recomposition so the saved form never lags. For
			// example, items ["a", "b"] become "a|b".
			savedStack.setValue(CollectionUtils.joinToString((List) stack.items.getValue(), "|", null, null, null, 62));
			Object[] effectKeys = new Object[4];
			StateValue destination = Constraints3.collectAsState((ReadOnlyState) getGraph().navigator.destination, composer);
			StateCell lifecycleFlow = lifecycleTracker.stateFlow;
			StateValue lifecycleState = Constraints3.collectAsState(new ReadOnlyState(lifecycleFlow), composer);
			StateValue profilesActive = Constraints3.collectAsState(getGraph().getProfilesState().backgroundHolder, composer);
			// These four values form the effect's key array. A change in any of them cancels the
			// running WindowStateEffect and starts a new one.
			effectKeys[0] = (Destination) destination.getValue();
			effectKeys[1] = (LifecycleState) lifecycleState.getValue();
			effectKeys[2] = this.activeState.getValue();
			effectKeys[3] = (Boolean) profilesActive.getValue();
			// The effect object itself is rebuilt when any captured state holder, the stack or
			// this activity changed identity. The key array above only decides when it is
			// relaunched.
			boolean changed = composer.changed(destination) | composer.changedInstance(this) | composer.changed(profilesActive)
					| composer.changed(lifecycleState) | composer.changed(tabState) | composer.changedInstance(stack);
			Object stateEffect = composer.rememberedValue();
			if (changed || stateEffect == empty) {
				WindowStateEffect effect = new WindowStateEffect(this, stack, destination, profilesActive, lifecycleState, tabState, null);
				composer.updateRememberedValue(effect);
				stateEffect = effect;
			}
			SocketUtils.launchedEffect(effectKeys, (ActionCallback2) stateEffect, composer);
			String currentEntry;
			// Only the settings tab has a back stack. On the other tab currentEntry stays null,
			// which later selects the rail.
			if (tabState.currentIndex() == 1) {
				currentEntry = (String) CollectionUtils.lastOrNull((List) stack.items.getValue());
			} else {
				currentEntry = null;
			}
			List settingsEntries = SettingsScreens.actionTypes;
			// An entry such as "layout/x" draws edge to edge. The column then gets no system-bar
			// padding, and no bottom spacer is added.
			boolean layoutOpen = currentEntry != null && currentEntry.startsWith("layout/");
			ValueElement fillSize = Sizes.FILL_MAX_SIZE;
			LocalKey colorsKey = ColorTokens.LOCAL_COLORS;
			Alignment3 background = Backgrounds.background(fillSize, ((AppColors) composer.consume(colorsKey)).background, Shared.RECTANGLE);
			DefaultModifier baseModifier = DefaultModifier.INSTANCE;
			Alignment3 insetsModifier;
			if (layoutOpen) {
				composer.startReplaceGroup(26061938);
				composer.endGroup(false);
				insetsModifier = baseModifier;
			} else {
				composer.startReplaceGroup(26063282);
				WeakHashMap insetsCache = StateBox.INSETS_CACHE;
				InsetsValue systemBars = ComposeSupport.insets(composer).systemBars;
				insetsModifier = Modifiers.insetsPadding(baseModifier, new InsetsPadding(systemBars, 0xf | 0x10));
				composer.endGroup(false);
			}
			Alignment3 columnModifier = background.then(insetsModifier);
			ColumnPolicy columnPolicy = DefaultStyleHolder.columnMeasurePolicy(Spacing.TOP, SlotKeys.START, composer, 0);
			// The compound key hash, current locals and materialized modifier are captured before
			// startNode, because the setters below apply them to the node just created or reused.
			int hash = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap locals = composer.currentLocals();
			Alignment3 columnMaterialized = LayoutNodeUtils.materialize(composer, columnModifier);
			NodeCompanion.INSTANCE.getClass();
			composer.startNode();
			boolean inserting = composer.inserting;
			FactoryLambda constructor = NodeFactories.CONSTRUCTOR;
			// On first composition a new layout node is built with the shared constructor. On
			// later ones the existing node is reused and only changed properties are set again.
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			RouterFunction setMeasurePolicy = SlotKeys.SET_MEASURE_POLICY;
			ComposeSupport.set(setMeasurePolicy, composer, columnPolicy);
			RouterFunction setLocals = SlotKeys.SET_LOCALS;
			ComposeSupport.set(setLocals, composer, locals);
			Integer hashValue = hash;
			RouterFunction setHash = SlotKeys.SET_HASH;
			ComposeSupport.set(setHash, composer, hashValue);
			ComposeSupport.reconcile(composer);
			RouterFunction setModifier = SlotKeys.SET_MODIFIER;
			ComposeSupport.set(setModifier, composer, columnMaterialized);
			// Weight 1 with fill lets the content box take all vertical space left after the rail
			// or spacer is measured.
			WeightModifier weight = new WeightModifier(1.0F, true);
			IntrinsicMeasurePolicy2 boxPolicy = BoxLayouts.boxMeasurePolicy(SlotKeys.TOP_START, false);
			int boxHash = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap boxLocals = composer.currentLocals();
			Alignment3 boxMaterialized = LayoutNodeUtils.materialize(composer, weight);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeSupport.set(setMeasurePolicy, composer, boxPolicy);
			ComposeSupport.set(setLocals, composer, boxLocals);
			ComposeNodes.setCompositeHash(boxHash, composer, setHash, composer);
			ComposeSupport.set(setModifier, composer, boxMaterialized);
			if (tabState.currentIndex() == 0) {
				composer.startReplaceGroup(-1310771142);
				FileComposables.showDetailScreen(getGraph(), (unnamed.tf0) composer, 8);
			} else {
				composer.startReplaceGroup(-1310770296);
				SettingsScreens.SettingsRouter(getGraph(), stack, (unnamed.ComposeContext) composer, 8);
			}
			composer.endGroup(false);
			composer.endGroup(true);
			// With a settings subpage open, the rail is replaced by a spacer padded with
			// system-bar insets. When the subpage is "layout/…", not even the spacer is drawn.
			if (tabState.currentIndex() == 1 && currentEntry != null) {
				if (!layoutOpen) {
					composer.startReplaceGroup(-2132374730);
					WeakHashMap insetsCache = StateBox.INSETS_CACHE;
					InsetsValue systemBars = ComposeSupport.insets(composer).systemBars;
					BoxLayouts.spacer(Modifiers.insetsPadding(baseModifier, new InsetsPadding(systemBars, 32)), composer, 0);
					composer.endGroup(false);
				} else {
					composer.startReplaceGroup(-2132209438);
					composer.endGroup(false);
				}
			} else {
				composer.startReplaceGroup(-2133245675);
				// Selected icon and text use the primary color, and the indicator uses primary at
				// 12% alpha. Unselected and disabled colors start out unspecified and take their
				// values from the theme defaults.
				long selectedIconColor = ((AppColors) composer.consume(colorsKey)).primary;
				long selectedTextColor = ((AppColors) composer.consume(colorsKey)).primary;
				long indicatorColor = HashSeeds.withAlpha(((AppColors) composer.consume(colorsKey)).primary, 0.12F);
				long unspecified = HashSeeds.UNSPECIFIED;
				AppColors colors = (AppColors) composer.consume(colorsKey);
				RailItemColors defaults = colors.railItemColors;
				// Theme defaults are computed once per AppColors instance and cached in
				// railItemColors. The disabled variants are the unselected colors at 38% alpha.
				if (defaults == null) {
					ColorRole unselectedIcon;
					ColorRole unselectedText;
					defaults = new RailItemColors(ColorTokens.resolve(colors, SocketUtils.SELECTED_ICON),
							ColorTokens.resolve(colors, SocketUtils.SELECTED_TEXT), ColorTokens.resolve(colors, SocketUtils.INDICATOR),
							ColorTokens.resolve(colors, unselectedIcon = SocketUtils.UNSELECTED_ICON),
							ColorTokens.resolve(colors, unselectedText = SocketUtils.UNSELECTED_TEXT),
							HashSeeds.withAlpha(ColorTokens.resolve(colors, unselectedIcon), 0.38F),
							HashSeeds.withAlpha(ColorTokens.resolve(colors, unselectedText), 0.38F));
					colors.railItemColors = defaults;
				}
				// 16L marks an unspecified color, which falls back to the theme default
				long selectedIcon = selectedIconColor == 16L ? defaults.selectedIcon : selectedIconColor;
				long selectedText = selectedTextColor == 16L ? defaults.selectedText : selectedTextColor;
				long indicator = indicatorColor == 16L ? defaults.indicator : indicatorColor;
				// Unlike the three selected colors, these compare the shared UNSPECIFIED constant.
				// They take the theme defaults exactly when that constant equals 16L.
				long unselectedIconColor = unspecified != 16L ? unspecified : defaults.unselectedIcon;
				long unselectedTextColor = unspecified != 16L ? unspecified : defaults.unselectedText;
				long disabledIcon = unspecified != 16L ? unspecified : defaults.disabledIcon;
				long disabledText = unspecified != 16L ? unspecified : defaults.disabledText;
				RailItemColors itemColors = new RailItemColors(selectedIcon, selectedText, indicator, unselectedIconColor,
						unselectedTextColor, disabledIcon, disabledText);
				// The rail content lambda is keyed so Compose keeps its identity across
				// recompositions. It reads tabState to select and switch tabs.
				SurfaceLayout.navigationRail(null, ((AppColors) composer.consume(colorsKey)).surface, 0L, null,
						ContextKt.composableLambda(745642082, new RailContent(tabState, itemColors, (byte) 8), composer), composer, 196608);
				composer.endGroup(false);
			}
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// Schedules this whole content function to be recomposed later with the same flags.
			restartScope.updateBlock = new RecomposeLambda(this, flags, (byte) 27);
		}
	}

	public final void updateWindowState() {
		// Called from onResume, onTopResumedActivityChanged and onWindowFocusChanged. Only an
		// active window asks the manager to start its token, but the popup reset and input refresh
		// run in every case.
		if (((Boolean) this.activeState.getValue()).booleanValue()) {
			RoomRequest windowToken = this.windowToken;
			if (windowToken != null) {
				GameWindowManager manager = getGraph().bindingManager;
				manager.tryStartWindow(windowToken, false);
			}
		}
		PresentationController popup = this.popupManager;
		if (popup != null) {
			popup.reset();
		}
		refreshInputState();
	}

	public UUID getWindowId() {
		return NoneState.MAIN_ID;
	}

	/**
	 * Resolves the app-wide graph. It assumes the application is a NovaApplication, since the cast
	 * fails otherwise, and throws if the engine has not been created yet.
	 */
	public final ImportInbox2 getGraph() {
		Application applicationContext = getApplication();
		applicationContext.getClass();
		ImportInbox2 engineVar = ((NovaApplication) applicationContext).engine;
		if (engineVar != null) {
			return engineVar;
		}
		Equality.throwUninitialized("graph");
		throw null;
	}

	/**
	 * Moves the user to a section of the main window. First, this window's own slot is dropped
	 * when its token is current, no session is running in it, and no launch is in progress. Then
	 * windows are marked ready, and the main window re-requests its own start. A secondary window
	 * instead launches MainActivity and removes its own task.
	 */
	public final void navigateTo(NavSection navSection) {
		RoomRequest windowToken = this.windowToken;
		if (windowToken != null) {
			GameWindowManager manager = getGraph().bindingManager;
			manager.getClass();
			UUID windowId = windowToken.windowId;
			GameWindowManager.checkMainThread();
			WindowRegistry target = manager.registry;
			// All three conditions are needed. Removing a slot whose token is stale, or one with a
			// running session or a launch in flight, would discard a window that is still in use.
			if (target.isCurrent(windowToken) && manager.findActiveWindow(windowId) == null && !manager.launching) {
				manager.windowStates.remove(windowId);
				target.remove(windowId);
				manager.publishWindows();
			}
		}
		GameWindowManager manager = getGraph().bindingManager;
		manager.getClass();
		GameWindowManager.checkMainThread();
		manager.windowsReady = true;
		UUID windowId2 = getWindowId();
		UUID windowId3 = NoneState.MAIN_ID;
		if (Equality.areEqual(windowId2, windowId3)) {
			RoomRequest windowToken2 = this.windowToken;
			if (windowToken2 != null) {
				GameWindowManager manager2 = getGraph().bindingManager;
				manager2.tryStartWindow(windowToken2, false);
			}
		}
		getGraph().navigator.open(navSection);
		if (!Equality.areEqual(getWindowId(), windowId3)) {
			try {
				// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It lets the main activity be started
				// from this window's separate task before that task is finished and removed.
				Intent flags = new Intent(this, MainActivity.class).addFlags(268435456);
				startActivity(flags);
				finishAndRemoveTask();
			} catch (RuntimeException e) {
				// Only a missing activity or a security refusal is handled here: the token is
				// cancelled, a warning is logged, and a long toast (duration 1) is shown. Any
				// other RuntimeException is rethrown.
				if ((e instanceof ActivityNotFoundException) || (e instanceof SecurityException)) {
					RoomRequest windowToken3 = this.windowToken;
					if (windowToken3 != null) {
						GameWindowManager bridgeTo = getGraph().bindingManager;
						bridgeTo.cancelToken(windowToken3);
					}
					Log.w("NovaWindows", "\u65e0\u6cd5\u8fd4\u56de\u5e93\u7a97\u53e3 [" + e.getClass().getSimpleName() + "]");
					Toast.makeText(this, getString(2131296306), 1).show();
					return;
				}
				throw e;
			}
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration config) {
		// Resets presentation state after a configuration change, before any further use of the
		// popup manager.
		config.getClass();
		super.onConfigurationChanged(config);
		PresentationController popup = this.popupManager;
		if (popup != null) {
			popup.reset();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		DarkModeCheck nav = new DarkModeCheck((byte) 20);
		SystemBarStyle settings = new SystemBarStyle(0, 0, 0, nav);
		int lightScrim = EdgeToEdge.LIGHT_SCRIM;
		int darkScrim = EdgeToEdge.DARK_SCRIM;
		DarkModeCheck sidebar = new DarkModeCheck((byte) 20);
		// Edge-to-edge is configured before super.onCreate so it applies when the window is first
		// laid out.
		EdgeToEdge.enable(this, settings, new SystemBarStyle(lightScrim, darkScrim, 0, sidebar));
		super.onCreate(bundle);
		String savedPicker;
		UUID pickerId;
		// A saved value that is not a UUID, such as "abc", makes fromString throw. The Failure
		// wrapper then turns it into a null picker id instead of crashing.
		if (bundle != null && (savedPicker = bundle.getString("nova.command.picker")) != null) {
			Object parsed;
			try {
				parsed = UUID.fromString(savedPicker);
			} catch (Throwable th) {
				parsed = new Failure(th);
			}
			pickerId = (UUID) (parsed instanceof Failure ? null : parsed);
		} else {
			pickerId = null;
		}
		this.pickerCommandId = pickerId;
		GameWindowManager launcher = getGraph().bindingManager;
		UUID windowId = getWindowId();
		String gameSha = getIntent().getStringExtra("nova.game.sha");
		launcher.getClass();
		windowId.getClass();
		GameWindowManager.checkMainThread();
		WindowRegistry lookup = launcher.registry;
		// A window id with no slot can still be reached through a "nova.game.sha" extra. It must
		// be exactly 64 lowercase hex digits, so uppercase or shorter input sets windowId to null
		// and the activity finishes below.
		if (!lookup.slots.containsKey(windowId)) {
			if (gameSha != null) {
				Pattern compile = Pattern.compile("[0-9a-f]{64}");
				compile.getClass();
				if (compile.matcher(gameSha).matches()) {
					UUID resolved = lookup.resolveBySha(gameSha, windowId);
					// An unknown sha shows a toast and leaves windowId null. A sha that resolves
					// to a different window opens that window, and this instance then finishes
					// because the ids differ.
					if (resolved == null) {
						launcher.showToast(2131296335);
					} else if (!resolved.equals(windowId)) {
						launcher.openWindow(resolved);
					}
					windowId = resolved;
				} else {
					windowId = null;
				}
			} else {
				windowId = null;
			}
		}
		if (!Equality.areEqual(windowId, getWindowId())) {
			finish();
			return;
		}
		GameWindowManager manager = getGraph().bindingManager;
		UUID ownId = getWindowId();
		int taskId = getTaskId();
		LinkedHashMap entries = manager.windowStates;
		WindowRegistry registry = manager.registry;
		StateCell pendingWindowClose = manager.currentStore;
		ownId.getClass();
		GameWindowManager.checkMainThread();
		// A handoff token for this window is released now that the window's activity exists. A
		// token meant for another window is left untouched.
		HandoffToken pendingLaunch = (HandoffToken) manager.tokenHolder.payload;
		if (pendingLaunch != null) {
			if (!pendingLaunch.lease.request.windowId.equals(ownId)) {
				pendingLaunch = null;
			}
			if (pendingLaunch != null) {
				manager.releaseToken(pendingLaunch);
			}
		}
		CurrentWindow closeRequest = (CurrentWindow) pendingWindowClose.getValue();
		if (closeRequest != null) {
			if (!closeRequest.token.id.windowId.equals(ownId)) {
				closeRequest = null;
			}
			if (closeRequest != null) {
				// compareAndSet clears the close request only if it is still the one read above,
				// so a newer request stored meanwhile is kept.
				pendingWindowClose.compareAndSet(closeRequest, null);
			}
		}
		WindowSlot slot = (WindowSlot) registry.slots.get(ownId);
		RoomRequest token;
		if (slot == null) {
			token = null;
		} else {
			// A fresh random instance id makes every token issued to an earlier instance of this
			// window stop matching isCurrent. The slot's lifecycle flags restart from false.
			UUID instanceId = UUID.randomUUID();
			instanceId.getClass();
			token = new RoomRequest(ownId, instanceId);
			slot.token = token;
			slot.started = false;
			slot.resumed = false;
			slot.focused = false;
			slot.topResumed = false;
			// If this window holds focus, the focus stamp moves to the new token with the next
			// counter value. For example, counter 5 becomes 6.
			if (Equality.areEqual(registry.focusedId, ownId)) {
				long stamp = registry.focusCounter += 1L;
				registry.focus = new FocusStamp(token, stamp);
			}
		}
		if (token != null) {
			manager.pendingUuids.remove(ownId);
			// A focused window coming back with a live session resets it. Input and audio wishes
			// are cleared, a pending stop is cancelled, and the surface of the previous activity
			// instance is detached before resume and input sync.
			if (registry.isFocused(token)) {
				EmulatorSession session = manager.findActiveWindow(ownId);
				if (session != null) {
					EmulatorSession.checkMainThread();
					session.wantsPause = true;
					session.audioEnabled = false;
					session.buttonsPressed = false;
					session.wantsAudio = false;
					session.wantsFocus = false;
					session.resetInputCounter();
					session.inputController.reset();
					ActionTask2 activeJob = session.stopHandler;
					if (activeJob != null) {
						activeJob.cancel();
					}
					session.updatePauseState();
					EmulatorSession.checkMainThread();
					Surface surface = session.surface;
					if (surface != null) {
						session.detachSurface(surface);
					}
					session.resume();
					session.syncInputState();
				}
			}
			WindowState holder = (WindowState) entries.get(ownId);
			if (holder != null) {
				// Records this instance's task id in the window's state entry. publishWindows then
				// makes the updated slot and state visible.
				entries.put(ownId, WindowState.copy(holder, null, taskId, null, false, false, false, null, 251));
			}
			manager.publishWindows();
		}
		// No slot for the window means there is nothing to host, so the activity finishes without
		// building controllers.
		if (token == null) {
			finish();
			return;
		}
		this.windowToken = token;
		ImportInbox2 inbox = getGraph();
		PipController session = new PipController(this, inbox, token);
		this.gameSession = session;
		ImportInbox2 nova = getGraph();
		PresentationController navigation = new PresentationController(this, nova, session);
		this.popupManager = navigation;
		ImportRecord savedImport;
		if (bundle != null) {
			String savedDelivery = bundle.getString("nova.import.delivery");
			UUID deliveryId;
			if (savedDelivery != null) {
				Object parsed;
				try {
					parsed = UUID.fromString(savedDelivery);
				} catch (Throwable th) {
					parsed = new Failure(th);
				}
				deliveryId = (UUID) (parsed instanceof Failure ? null : parsed);
			} else {
				deliveryId = null;
			}
			String fingerprint = bundle.getString("nova.import.fingerprint");
			// The import is restored only when both the delivery id and the fingerprint survived.
			// Either one alone is discarded.
			if (deliveryId != null && fingerprint != null) {
				savedImport = new ImportRecord(fingerprint, deliveryId);
			} else {
				savedImport = null;
			}
		} else {
			savedImport = null;
		}
		ImportRecord delivery;
		// Only the main window turns its launch intent into an import delivery. The saved record
		// is passed along with it.
		if (Equality.areEqual(getWindowId(), NoneState.MAIN_ID)) {
			ImportInbox2 imports = getGraph();
			Intent intent = getIntent();
			intent.getClass();
			delivery = imports.parseIntent(intent, savedImport);
		} else {
			delivery = null;
		}
		this.importRequest = delivery;
		LifecycleTracker lifecycle = this.lifecycleTracker;
		lifecycle.getClass();
		ScopeHolder scopeHolder = lifecycle.scopeHolder;
		LifecycleScope lifecycleScope;
		// Reuse the lifecycle's coroutine scope, or create and publish one atomically
		lookupScope:
		while (true) {
			lifecycleScope = (LifecycleScope) scopeHolder.ref.get();
			if (lifecycleScope != null) {
				break;
			}
			JobHandle job = RuntimeUtils.supervisorJob();
			DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
			ElementChain context = CoroutineContexts.plus(job, MainDispatchers.MAIN.immediate);
			lifecycleScope = new LifecycleScope(lifecycle, context);
			AtomicReference ref = scopeHolder.ref;
			do {
				// Only the thread whose compareAndSet wins publishes the scope and launches its
				// BackgroundSuspendTask. The inner loop retries while the reference is still null.
				// Once another thread has set it, the outer loop reads and uses that scope.
				if (ref.compareAndSet(null, lifecycleScope)) {
					DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
					ComposeUtils.launch(lifecycleScope, MainDispatchers.MAIN.immediate, null,
							new BackgroundSuspendTask(lifecycleScope, null, (byte) 3), 2);
					break lookupScope;
				}
			} while (ref.get() == null);
		}
		// Runs MainActivityStarter in the lifecycle scope, which is bound to this activity's
		// lifecycle.
		ComposeUtils.launch(lifecycleScope, null, null, new MainActivityStarter(this, session, null, (byte) 1), 3);
		ComposeHostView root = new ComposeHostView(this);
		// The Compose root is wrapped in ActivityFocusLayout, which is constructed with this
		// activity, before it becomes the content view.
		ViewGroup viewGroup = new ActivityFocusLayout(this, this);
		viewGroup.addView(root);
		setContentView(viewGroup);
		MainContent content = new MainContent(session, this, token, navigation, (byte) 6);
		root.setContent(new Defaults3(-446665165, true, content));
	}

	@Override
	public final void onDestroy() {
		PipController pip = this.gameSession;
		UUID windowId = getWindowId();
		UUID mainId = NoneState.MAIN_ID;
		if (Equality.areEqual(windowId, mainId) && isFinishing() && pip != null && pip.isActive()) {
			getGraph().getDevicesState().getContextState();
		}
		if (Equality.areEqual(getWindowId(), mainId) && isFinishing() && pip != null && pip.isActive()) {
			HostingManager hostingManager = getGraph().getHistoryState();
			if (hostingManager != null) {
				hostingManager.stopHosting("\u9875\u9762\u9000\u51fa");
			}
		}
		if (Equality.areEqual(getWindowId(), mainId) && isFinishing() && pip != null && pip.isActive()) {
			HostingManager hostingManager2 = getGraph().getHistoryState();
			if (hostingManager2 != null) {
				hostingManager2.clearForeground();
			}
		}
		if (pip != null) {
			// The PipController is updated with media marked absent before the popup manager is
			// torn down.
			pip.requestedPip = true;
			pip.hasMedia = false;
			pip.update();
		}
		PresentationController popupMode = this.popupManager;
		if (popupMode != null) {
			IdentityHashMap presentations = popupMode.dialogs;
			IdentityHashMap records = popupMode.surfaceRecords;
			// The destroyed flag makes this teardown run once. A second pass finds it set and
			// skips everything.
			if (!popupMode.destroyed) {
				if (popupMode.isActive()) {
					popupMode.reset();
					Collection values = records.values();
					values.getClass();
					// Surfaces are detached from the last session over a list copied from the
					// records map. The maps themselves are cleared only after presentations are
					// dismissed.
					for (SurfaceRecord currentRecord : (List<SurfaceRecord>) CollectionUtils.toList((Iterable) values)) {
						if (popupMode.isActive()) {
							EmulatorSession emulatorSession = popupMode.lastState;
							if (emulatorSession != null) {
								emulatorSession.detachSurface(currentRecord.surface);
							}
						}
					}
					if (popupMode.isActive()) {
						PipController pipc = popupMode.displayHost;
						// A PipController that was suppressed, presumably by an active
						// presentation, is released so its state can update again.
						if (pipc.isActive() && pipc.suppressed) {
							pipc.suppressed = false;
							pipc.update();
						}
					}
				}
				popupMode.destroyed = true;
				popupMode.displayManager.unregisterDisplayListener(popupMode.displayListener);
				Collection values2 = presentations.values();
				values2.getClass();
				Iterator it = CollectionUtils.toList((Iterable) values2).iterator();
				while (it.hasNext()) {
					((OverlayPresentation) it.next()).dismiss();
				}
				presentations.clear();
				records.clear();
				popupMode.displayRecords.clear();
				ActionTask2 uiJob = popupMode.stateObserver;
				if (uiJob != null) {
					uiJob.cancel();
				}
				popupMode.stateObserver = null;
				ScopeUtils.cancel(popupMode.scope, null);
			}
		}
		this.popupManager = null;
		// The enabled flag flips to true at the end of this block, so the PipController's handler
		// callbacks, renderer job and scope are released once.
		if (pip != null && !pip.enabled) {
			if (pip.isActive()) {
				pip.requestedPip = true;
				pip.isPlaying = false;
				pip.hasMedia = false;
				pip.update();
			}
			pip.enabled = true;
			pip.handler.removeCallbacks(pip.restoreTask);
			ActionTask2 rendererJob = pip.rendererRef;
			if (rendererJob != null) {
				rendererJob.cancel();
			}
			pip.rendererRef = null;
			pip.onExitListener = null;
			ScopeUtils.cancel(pip.scope, null);
		}
		this.gameSession = null;
		RoomRequest roomRequest = this.windowToken;
		if (roomRequest != null) {
			GameWindowManager windowDestroyCleanup = getGraph().bindingManager;
			boolean isFinishing = isFinishing();
			LinkedHashMap windowStates = windowDestroyCleanup.windowStates;
			StateCell pendingClose = windowDestroyCleanup.currentStore;
			ImportInbox2 graph = windowDestroyCleanup.host;
			UUID uuid = roomRequest.windowId;
			GameWindowManager.checkMainThread();
			WindowRegistry registry = windowDestroyCleanup.registry;
			// Cleanup touches the slot only while this instance's token is still current, so a
			// newer instance of the same window is left alone.
			if (registry.isCurrent(roomRequest)) {
				// Only a finishing activity gives up the window: its token is cancelled, and a
				// picker ticket or close request that points at this window or token is cleared. A
				// non-finishing destroy, such as recreation, keeps the slot for the next instance.
				if (isFinishing) {
					windowDestroyCleanup.cancelToken(roomRequest);
					Navigator navigator = graph.navigator;
					navigator.getClass();
					StateCell ticketState = (StateCell) navigator.pickerTicket;
					AppPickerTicket ticket = (AppPickerTicket) ticketState.getValue();
					if (ticket != null && Equality.areEqual(ticket.window, uuid)) {
						ticketState.compareAndSet(ticket, null);
					}
					CurrentWindow closeRequest = (CurrentWindow) pendingClose.getValue();
					if (closeRequest != null) {
						if (!Equality.areEqual(closeRequest.token.id, roomRequest)) {
							closeRequest = null;
						}
						if (closeRequest != null) {
							pendingClose.compareAndSet(closeRequest, null);
						}
					}
				}
				if (isFinishing && windowStates.get(uuid) != null) {
					// When a finishing window that holds focus is removed, the selected session is
					// released before its state and slot are dropped.
					if (registry.isFocused(roomRequest)) {
						EmulatorSession active = (EmulatorSession) graph.selectionFlow.source.getValue();
						if (active != null) {
							active.release();
						}
					}
					windowStates.remove(uuid);
					registry.remove(uuid);
				}
				// Checked again because removal above may have dropped the slot. If the slot
				// survives, its token and lifecycle flags are cleared, and focus is cleared if it
				// was stamped with this token.
				if (registry.isCurrent(roomRequest)) {
					WindowSlot destroyedSlot = (WindowSlot) registry.slots.get(uuid);
					if (destroyedSlot != null) {
						destroyedSlot.token = null;
						destroyedSlot.resumed = false;
						destroyedSlot.started = false;
						destroyedSlot.focused = false;
						destroyedSlot.topResumed = false;
					}
					FocusStamp focus = registry.focus;
					if (Equality.areEqual(focus != null ? focus.token : null, roomRequest)) {
						registry.focus = null;
					}
				}
				windowDestroyCleanup.publishWindows();
			}
		}
		this.windowToken = null;
		Toast dismissHandler = this.toast;
		if (dismissHandler != null) {
			dismissHandler.cancel();
		}
		this.toast = null;
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		// setIntent makes getIntent return this latest intent. In the main window, importRequest
		// is overwritten even when parsing yields null, and the library section opens only for a
		// real delivery.
		intent.getClass();
		super.onNewIntent(intent);
		setIntent(intent);
		if (Equality.areEqual(getWindowId(), NoneState.MAIN_ID) && (this.importRequest = getGraph().parseIntent(intent, null)) != null) {
			getGraph().navigator.open(NavSection.LIBRARY);
		}
	}

	@Override
	public final void onPause() {
		// Clearing the shortcut presses here keeps a key held across the pause from being treated
		// as still pressed later. updateFocusState then turns activeState off, and
		// refreshInputState stops guest input because resumed is false.
		this.resumed = false;
		ShortcutTracker repeatState = this.keyRepeatState;
		((HashSet) repeatState.pressed).clear();
		repeatState.overflow = false;
		updateFocusState();
		PipController pip = this.gameSession;
		if (pip != null) {
			pip.isPlaying = false;
			pip.update();
		}
		PresentationController popup = this.popupManager;
		if (popup != null) {
			popup.reset();
		}
		refreshInputState();
		super.onPause();
	}

	@Override
	public final void onPictureInPictureModeChanged(boolean inPip, Configuration newConfig) {
		newConfig.getClass();
		super.onPictureInPictureModeChanged(inPip, newConfig);
		PipController pip = this.gameSession;
		if (pip != null && pip.isActive()) {
			pip.inPip = inPip;
			RouteSnapshot pipRequest = pip.lastTarget;
			if (pipRequest != null) {
				pip.latestMedia = new MediaRequest(pipRequest.token, inPip);
			}
			if (!inPip && pip.isPlaying) {
				pip.lastTarget = null;
				pip.enteringPip = false;
				pip.targetChanged = false;
				pip.lastParams = null;
			}
			pip.update();
		}
		PresentationController popup = this.popupManager;
		if (popup != null) {
			popup.reset();
		}
	}

	@Override
	public final void onResume() {
		// windowFocused is re-read from the window because a focus change may not be delivered
		// again after resume. The PipController's hasCapability follows activeState as it stands
		// after updateFocusState.
		super.onResume();
		this.resumed = true;
		this.windowFocused = hasWindowFocus();
		updateFocusState();
		PipController pip = this.gameSession;
		if (pip != null) {
			boolean isActive = ((Boolean) this.activeState.getValue()).booleanValue();
			pip.requestedPip = true;
			pip.isPlaying = true;
			pip.hasCapability = isActive;
			if (!pip.inPip) {
				pip.lastTarget = null;
				pip.enteringPip = false;
				pip.targetChanged = false;
				pip.lastParams = null;
			}
			pip.update();
		}
		updateWindowState();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// Only non-null values are written. onCreate treats missing keys as "nothing to restore".
		outState.getClass();
		UUID pickerCommandId = this.pickerCommandId;
		if (pickerCommandId != null) {
			outState.putString("nova.command.picker", pickerCommandId.toString());
		}
		ImportRecord importRequest = this.importRequest;
		if (importRequest != null) {
			outState.putString("nova.import.delivery", importRequest.id.toString());
			outState.putString("nova.import.fingerprint", importRequest.label);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onStart() {
		super.onStart();
		PipController pip = this.gameSession;
		if (pip != null) {
			// Marks media present while started. onStop and onDestroy set it false again.
			pip.hasMedia = true;
			pip.update();
		}
		PresentationController popup = this.popupManager;
		if (popup != null) {
			popup.reset();
		}
	}

	@Override
	public final void onStop() {
		// The window's token is handed to the manager's cancelToken as soon as the activity stops,
		// before the PipController and popup manager are updated.
		RoomRequest windowToken = this.windowToken;
		if (windowToken != null) {
			GameWindowManager hideTarget = getGraph().bindingManager;
			hideTarget.cancelToken(windowToken);
		}
		PipController pip = this.gameSession;
		if (pip != null) {
			pip.requestedPip = true;
			pip.hasMedia = false;
			pip.update();
		}
		PresentationController popup = this.popupManager;
		if (popup != null) {
			popup.reset();
		}
		super.onStop();
	}

	@Override
	public final void onTopResumedActivityChanged(boolean isTopResumedActivity) {
		super.onTopResumedActivityChanged(isTopResumedActivity);
		// Losing top-resumed status turns activeState off. Shortcut presses are then dropped so a
		// release is not matched later.
		this.topResumed = isTopResumedActivity;
		updateFocusState();
		MutableValue activeState = this.activeState;
		if (!((Boolean) activeState.getValue()).booleanValue()) {
			ShortcutTracker state = this.keyRepeatState;
			((HashSet) state.pressed).clear();
			state.overflow = false;
		}
		PipController pip = this.gameSession;
		if (pip != null) {
			pip.hasCapability = ((Boolean) activeState.getValue()).booleanValue();
			pip.update();
		}
		updateWindowState();
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Same sequence as the top-resumed change, driven by window focus instead.
		this.windowFocused = hasFocus;
		updateFocusState();
		MutableValue activeState = this.activeState;
		if (!((Boolean) activeState.getValue()).booleanValue()) {
			ShortcutTracker state = this.keyRepeatState;
			((HashSet) state.pressed).clear();
			state.overflow = false;
		}
		PipController pip = this.gameSession;
		if (pip != null) {
			pip.hasCapability = ((Boolean) activeState.getValue()).booleanValue();
			pip.update();
		}
		updateWindowState();
	}

	public final void updateFocusState() {
		// All three must hold. For example, resumed and focused but not top-resumed (another app
		// resumed in multi-window) gives false.
		Boolean value = this.resumed && this.topResumed && this.windowFocused;
		this.activeState.setValue(value);
		RoomRequest token = this.windowToken;
		if (token != null) {
			// Pushes the raw resumed, focused and top-resumed flags to the window manager. The
			// null and 16 arguments are forwarded as given.
			GameWindowManager.updateWindowState(getGraph().bindingManager, token, this.resumed, this.windowFocused, this.topResumed, null, 16);
		}
	}

	/**
	 * Returns true when the event is consumed. Nothing is consumed unless the PipController is
	 * active. Order: the pending interceptor, keys it still holds, shortcut resolution for known
	 * non-gamepad devices, then the emulator session's mapper, and finally the guest renderer in
	 * the main window.
	 */
	public final boolean handleKeyEvent(KeyEvent event) {
		ShortcutKey escapeKey = ShortcutKey.ESCAPE;
		InputScope libraryScope = InputScope.LIBRARY;
		InputScope guestScope = InputScope.GUEST;
		InputScope localGameScope = InputScope.LOCAL_GAME;
		PipController gameSession = this.gameSession;
		if (gameSession != null && gameSession.isActive()) {
			InputDevice device = event.getDevice();
			boolean physicalDevice = device != null && !device.isVirtual();
			KeyEventFilter interceptor = getGraph().pendingState;
			// The interceptor sees only physical devices. Whatever it claims is consumed: a down
			// (action 0) records the key code and an up removes it.
			if (interceptor != null && physicalDevice && (Boolean) interceptor.invoke(event)) {
				int action = event.getAction();
				Collection heldKeys = this.heldKeyCodes;
				Integer keyCode = event.getKeyCode();
				if (action == 0) {
					heldKeys.add(keyCode);
					return true;
				}
				heldKeys.remove(keyCode);
				return true;
			}
			// A key still held from an interceptor press is consumed in full here. Its up event
			// (action 1) releases the hold.
			if (!this.heldKeyCodes.contains(event.getKeyCode())) {
				EmulatorSession session = getGraph().bindingManager.findActiveWindow(getWindowId());
				// Finds the first non-gamepad descriptor with this event's device id, or null if
				// none matches.
				Iterator it = ((Iterable) getGraph().overlay.nonGamepadFlow.source.getValue()).iterator();
				Object next;
				do {
					if (!it.hasNext()) {
						next = null;
						break;
					}
					next = it.next();
				} while (((DeviceDescriptor) next).deviceId != event.getDeviceId());
				DeviceDescriptor deviceDescriptor = (DeviceDescriptor) next;
				// Shortcut handling applies only to down or up events from that physical device,
				// sent at or after the device was recorded as connected, and whose descriptor
				// string still matches the recorded one.
				if (physicalDevice && deviceDescriptor != null && (event.getAction() == 0 || event.getAction() == 1)
						&& event.getEventTime() >= deviceDescriptor.connectedAt
						&& Equality.areEqual(device.getDescriptor(), deviceDescriptor.descriptor)) {
					View currentFocus = getCurrentFocus();
					boolean textInput;
					// Text input counts as active when the focused view is a text editor or the
					// soft keyboard is showing. Shortcuts are then not resolved, so typing is not
					// taken as commands.
					if (currentFocus == null || !currentFocus.onCheckIsTextEditor()) {
						View decorView = getWindow().getDecorView();
						int insetsVersion = ViewCompatHelper.VERSION;
						SessionSeed rootInsets = ViewInsets.rootInsets(decorView);
						// 8 is the IME insets type
						textInput = rootInsets != null && rootInsets.impl.isVisible(8);
					} else {
						textInput = true;
					}
					PipController currentSession;
					// Shortcuts can fire only while resumed, focused, with an active
					// PipController, and outside picture-in-picture.
					boolean canHandle = this.lifecycleTracker.state.compareTo(LifecycleState.RESUMED) >= 0 && hasWindowFocus()
							&& (currentSession = this.gameSession) != null && currentSession.isActive()
							&& !isInPictureInPictureMode();
					InputScope effectiveScope;
					// A session in this window means local game scope. Otherwise an active guest
					// means guest scope, and anything else is library scope.
					if (session != null) {
						effectiveScope = localGameScope;
					} else if ((Boolean) getGraph().getDevicesState().active.source.getValue()) {
						effectiveScope = guestScope;
					} else {
						effectiveScope = libraryScope;
					}
					ShortcutTracker sequences = this.keyRepeatState;
					UUID playerId = deviceDescriptor.playerId;
					int keyCode = event.getKeyCode();
					ShortcutKey shortcutKey;
					// These are the Android key codes KEYCODE_F, L, O, S, W, COMMA and ESCAPE. Any
					// other key maps to OTHER.
					switch (event.getKeyCode()) {
						case 34:
							shortcutKey = ShortcutKey.F;
							break;
						case 40:
							shortcutKey = ShortcutKey.L;
							break;
						case 43:
							shortcutKey = ShortcutKey.O;
							break;
						case 47:
							shortcutKey = ShortcutKey.S;
							break;
						case 51:
							shortcutKey = ShortcutKey.W;
							break;
						case 55:
							shortcutKey = ShortcutKey.COMMA;
							break;
						case 111:
							shortcutKey = escapeKey;
							break;
						default:
							shortcutKey = ShortcutKey.OTHER;
							break;
					}
					boolean keyDown = event.getAction() == 0;
					int repeatCount = event.getRepeatCount();
					boolean ctrlPressed = event.isCtrlPressed();
					boolean metaPressed = event.isMetaPressed();
					boolean shiftPressed = event.isShiftPressed();
					boolean altPressed = event.isAltPressed();
					playerId.getClass();
					boolean interceptorSet = getGraph().pendingState != null;
					HashSet pressed = (HashSet) sequences.pressed;
					boolean menuScope = effectiveScope != libraryScope;
					Contact normalizedKey = new Contact(playerId, keyCode);
					ShortcutResult result;
					resolve: {
						// A key whose down was taken as a shortcut has its matching up consumed
						// too, and it leaves the set then. Repeats while held are also consumed.
						if (pressed.contains(normalizedKey)) {
							if (!keyDown) {
								pressed.remove(normalizedKey);
							}
							result = new ShortcutResult(true, null);
						} else if (canHandle && !textInput && !interceptorSet) {
							// Once more than 256 keys are tracked, resolution stops. Events are
							// consumed only outside library scope until the set is cleared by
							// pause or loss of activity.
							if (sequences.overflow) {
								result = new ShortcutResult(menuScope, null);
							} else {
								boolean modifier = ctrlPressed || metaPressed;
								// Plain Escape counts only outside the library. For example,
								// Escape with no modifiers in library scope is neither modifier
								// nor menuBack, so it is left unhandled.
								boolean menuBack = shortcutKey == escapeKey && !modifier && !shiftPressed && !altPressed && menuScope;
								if (!modifier && !menuBack) {
									result = new ShortcutResult(false, null);
								} else {
									EmulatorAction mappedAction;
									if (menuBack) {
										mappedAction = EmulatorAction.MENU_BACK;
									} else if (!shiftPressed && !altPressed) {
										// With Ctrl or Meta and no Shift or Alt, the key's
										// position in ShortcutKey picks the action. Positions past
										// 5 map to nothing.
										int ordinal = shortcutKey.ordinal();
										if (ordinal == 0) {
											mappedAction = EmulatorAction.QUICK_SAVE;
										} else if (ordinal == 1) {
											mappedAction = EmulatorAction.QUICK_LOAD;
										} else if (ordinal == 2) {
											mappedAction = EmulatorAction.FAST_FORWARD;
										} else if (ordinal == 3) {
											mappedAction = EmulatorAction.EXIT;
										} else if (ordinal == 4) {
											mappedAction = EmulatorAction.IMPORT;
										} else if (ordinal == 5) {
											mappedAction = EmulatorAction.SETTINGS;
										} else {
											mappedAction = null;
										}
									} else {
										mappedAction = null;
									}
									// An unmapped combination is still consumed outside the
									// library, so the game or guest does not receive it.
									if (mappedAction == null && !menuScope) {
										result = new ShortcutResult(false, null);
									} else {
										// A down is recorded so its up is consumed by the first
										// branch. Reaching the 256-entry limit sets overflow
										// instead.
										if (keyDown) {
											if (pressed.size() >= 256) {
												sequences.overflow = true;
												result = new ShortcutResult(true, null);
												break resolve;
											}
											pressed.add(normalizedKey);
										}
										int actionCase;
										if (mappedAction == null) {
											actionCase = -1;
										} else {
											actionCase = ShortcutSwitch.$SwitchMap$unnamed$uf[mappedAction.ordinal()];
										}
										// The action fires only on the first down (repeat 0). For
										// switch cases 1 and 2 it is dropped in guest scope, and
										// for any other case it needs local game scope. Otherwise
										// the key is consumed without an action, so an auto-repeat
										// with count 1 yields a handled result with no action.
										EmulatorAction triggered = actionCase == -1
												|| (actionCase != 1 && actionCase != 2 ? effectiveScope != localGameScope : effectiveScope == guestScope)
												|| !keyDown || repeatCount != 0 ? null : mappedAction;
										result = new ShortcutResult(true, triggered);
									}
								}
							}
						} else {
							result = new ShortcutResult(false, null);
						}
					}
					if (result.handled) {
						if (canHandle) {
							// A consumed shortcut key is forced to released in the session's
							// mapper, so the game never sees it stuck down.
							if (session != null) {
								KeyMapper sessionMapper = session.inputController;
								if (sessionMapper != null) {
									int deviceId = event.getDeviceId();
									int releasedKey = event.getKeyCode();
									sessionMapper.deviceRegistry.setKey(deviceId, releasedKey, false, false);
									sessionMapper.refresh();
								}
							}
							// Without a session, a consumed up event is still forwarded to the
							// guest renderer when profiles state is on, which closes out a key it
							// may have seen go down.
							if (session == null && event.getAction() == 1) {
								PlaybackController guestSession = getGraph().getDevicesState();
								if (guestSession.getProfilesState()) {
									KeyMapper guestMapper = guestSession.renderer;
									if (guestMapper != null) {
										guestMapper.onKeyEvent(event);
									}
								}
							}
							EmulatorAction shortcutAction = result.action;
							if (shortcutAction != null) {
								// With a local session, the action goes only to the dispatcher in
								// inputHandler. Without one, it runs only when no guest is active,
								// hosting is not busy and no error is flagged.
								if (session != null) {
									StateHolder2 handlerHolder = this.inputHandler;
									handlerHolder.getClass();
									ValueTransform dispatcher = (ValueTransform) handlerHolder.secondary;
									if (dispatcher != null) {
										dispatcher.invoke(shortcutAction);
										return true;
									}
									return true;
								}
								if (!(Boolean) getGraph().getDevicesState().active.source.getValue()) {
									HostingManager hostingManager = getGraph().getHistoryState();
									if (hostingManager != null) {
										ReadOnlyStateFlow busyState = hostingManager.backgroundHolder;
										if (busyState != null && (Boolean) busyState.source.getValue()) {
											return true;
										}
									}
									if (!(Boolean) getGraph().errorFlow.source.getValue()) {
										// Only two action ordinals act here, opening the import
										// screen or the settings section. Every other action is
										// consumed without effect.
										int ordinal = shortcutAction.ordinal();
										if (ordinal != 5) {
											if (ordinal != 6) {
												return true;
											}
											getGraph().navigator.open(NavSection.SETTINGS);
											return true;
										}
										getGraph().navigator.showImport(null, false, NoneState.MAIN_ID);
										return true;
									}
								}
								return true;
							}
						}
						return true;
					}
					// An unhandled event while text input is active goes back to the framework so
					// the editor receives it.
					if (textInput) {
						return false;
					}
				}
				if (session != null) {
					// Game input requires a physical device, pressed buttons, an unpaused session
					// and a ConnectedState player, and then the mapper decides.
					return physicalDevice && session.buttonsPressed && !(Boolean) session.pausedState.source.getValue()
							&& Equality.areEqual(session.playerStateRef.source.getValue(), ConnectedState.INSTANCE)
							&& session.inputController.onKeyEvent(event);
				}
				// Main-window fallback: physical keys reach the guest renderer only while profiles
				// state is on.
				if (Equality.areEqual(getWindowId(), NoneState.MAIN_ID) && physicalDevice) {
					PlaybackController devicesState = getGraph().getDevicesState();
					if (devicesState.getProfilesState()) {
						KeyMapper topMapping = devicesState.renderer;
						return topMapping != null && topMapping.onKeyEvent(event);
					}
				}
				return false;
			}
			if (event.getAction() == 1) {
				this.heldKeyCodes.remove(event.getKeyCode());
				return true;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs only while this window's token holds focus, and only for the main window or when no
	 * guest is active. Guest input may run only while resumed, and a non-main window must also be
	 * top-resumed. When it may not, the guest's queue and jobs are stopped and a new session id is
	 * issued. When it may, discovery restarts for hosting or a foreground guest.
	 */
	public final void refreshInputState() {
		RoomRequest requestId = this.windowToken;
		if (requestId != null) {
			GameWindowManager manager = getGraph().bindingManager;
			manager.getClass();
			if (manager.registry.isFocused(requestId)) {
				UUID windowId = getWindowId();
				UUID mainId = NoneState.MAIN_ID;
				if (Equality.areEqual(windowId, mainId) || !(Boolean) getGraph().getDevicesState().active.source.getValue()) {
					PlaybackController guestSession = getGraph().getDevicesState();
					// For example, a secondary window that is resumed but not top-resumed is not
					// allowed, while the main window needs only resumed.
					boolean allowed = this.resumed && (Equality.areEqual(getWindowId(), mainId) || this.topResumed);
					StateCell hosting = guestSession.activeState;
					guestSession.running = allowed;
					if (!allowed) {
						StateHolder2 pendingActions = guestSession.frameQueue;
						((ArrayList) pendingActions.primary).clear();
						pendingActions.secondary = new Object();
						Job discoveryJob = guestSession.positionJob;
						if (discoveryJob != null) {
							discoveryJob.cancel(null);
						}
						guestSession.positionJob = null;
						guestSession.resetPauseState();
						guestSession.mutableSource.setValue(null);
						guestSession.sessionIdFlow.setValue(UUID.randomUUID());
						guestSession.getHistoryState();
						Job hostDetectionJob = guestSession.reconnectJob;
						if (hostDetectionJob != null) {
							hostDetectionJob.cancel(null);
						}
						guestSession.reconnectJob = null;
						guestSession.updateSurfaceState();
						// isInitialized avoids creating the lazy player just to shut it down. The
						// connection is closed only when it was hosting or in the foreground.
						if (guestSession.lazyPlayer.isInitialized() && ((Boolean) hosting.getValue() || guestSession.foreground)) {
							LanClient lanClient = guestSession.getPlayer();
							LanConnectionManager connection = lanClient.controller;
							connection.shutdown(false);
							lanClient.session = new Payload(null, false, false);
							ConnectionKey defaultKey = ConnectionKey.DEFAULT;
							connection.applySurface(null, new CapabilitySelection(false, false));
						}
						guestSession.getSettings();
					} else if ((Boolean) hosting.getValue()) {
						guestSession.getPlayer().startDiscovery();
						guestSession.updateAudioFocus();
						guestSession.updateSurfaceState();
						guestSession.startTimer();
					} else if (guestSession.foreground) {
						guestSession.getPlayer().startDiscovery();
					}
					GameWindowManager manager2 = getGraph().bindingManager;
					manager2.getClass();
					// Focus is checked again because the calls above may have changed it. live
					// mirrors activeState, and losing it triggers getHistoryState.
					if (manager2.registry.isFocused(requestId)) {
						PlaybackController focusedSession = getGraph().getDevicesState();
						if (!(focusedSession.live = (Boolean) this.activeState.getValue())) {
							focusedSession.getHistoryState();
						}
						focusedSession.updateSurfaceState();
					}
				}
			}
		}
	}
}
