/*
 * Loads the app's settings from the "nova" shared preferences once, when constructed. Each setting
 * becomes a mutable flow created by Modifiers.wrap, paired with a ReadOnlyStateFlow view over that
 * same flow. Enum settings are matched by their stored key string, and booleans and the room name
 * are read through getAll with a type check. Whenever a stored value is missing, unmatched or of
 * the wrong type, a fixed default is used instead. Nothing in the constructor writes back to the
 * preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.taldelix.nova.NovaApplication;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Settings {
   public final SharedPreferences preferences;
   public final MutableValueFlow appearance;
   public final ReadOnlyStateFlow appearanceState;
   public final MutableValueFlow showFps;
   public final ReadOnlyStateFlow showFpsState;
   public final MutableValueFlow pictureInPicture;
   public final ReadOnlyStateFlow pictureInPictureState;
   public final MutableValueFlow outputResolution;
   public final ReadOnlyStateFlow outputResolutionState;
   public final MutableValueFlow scalingMode;
   public final ReadOnlyStateFlow scalingModeState;
   public final MutableValueFlow mixWithOthers;
   public final ReadOnlyStateFlow mixWithOthersState;
   public final MutableValueFlow opacity;
   public final ReadOnlyStateFlow opacityState;
   public final MutableValueFlow hapticButtons;
   public final ReadOnlyStateFlow hapticButtonsState;
   public final MutableValueFlow hapticDPad;
   public final ReadOnlyStateFlow hapticDPadState;
   public final MutableValueFlow hapticIntensity;
   public final ReadOnlyStateFlow hapticIntensityState;
   public final MutableValueFlow sortOrder;
   public final ReadOnlyStateFlow sortOrderState;
   public final MutableValueFlow swipeLeft;
   public final ReadOnlyStateFlow swipeLeftState;
   public final MutableValueFlow swipeRight;
   public final ReadOnlyStateFlow swipeRightState;
   public final MutableValueFlow wantsVideo;
   public final ReadOnlyStateFlow wantsVideoState;
   public final MutableValueFlow roomName;
   public final ReadOnlyStateFlow roomNameState;

   public Settings(NovaApplication application) {
      // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
      this.preferences = application.getSharedPreferences("nova", 0);
      String trimmedRoomName = null;

      // getString returns null when the key is absent, and no enum key equals null, so a missing
      // entry ends the scan below with viewMode null.
      String appearanceKey = this.preferences.getString("controls.appearance", null);
      ViewMode[] viewModes = ViewMode.values();
      int viewModeCount = viewModes.length;
      int index = 0;

      ViewMode viewMode;
      // Linear scan over the enum constants in declaration order; the first constant whose key
      // matches wins, so a duplicate key resolves to the earlier constant.
      while(true) {
         if (index >= viewModeCount) {
            viewMode = null;
            break;
         }

         viewMode = viewModes[index];
         if (viewMode.key.equals(appearanceKey)) {
            break;
         }

         ++index;
      }

      // An unknown or missing key, e.g. a stored "x" that no constant uses, falls back to SYSTEM.
      this.appearance = Modifiers.wrap(viewMode == null ? ViewMode.SYSTEM : viewMode);
      this.appearanceState = new ReadOnlyStateFlow(this.appearance);
      this.showFps = Modifiers.wrap(this.preferences.getBoolean("video.showFPS", false));
      this.showFpsState = new ReadOnlyStateFlow(this.showFps);

      // Reading through getAll with an instanceof check means a value stored under another type
      // falls back to false, where getBoolean would throw ClassCastException.
      Object pictureInPictureValue = this.preferences.getAll().get("video.pictureInPicture");
      Boolean pictureInPictureFlag;
      if (pictureInPictureValue instanceof Boolean) {
         pictureInPictureFlag = (Boolean)pictureInPictureValue;
      } else {
         pictureInPictureFlag = null;
      }

      this.pictureInPicture = Modifiers.wrap(pictureInPictureFlag != null ? pictureInPictureFlag.booleanValue() : false);
      this.pictureInPictureState = new ReadOnlyStateFlow(this.pictureInPicture);

      // Same lookup as appearance; a missing or unmatched key falls back to NATIVE.
      String resolutionKey = this.preferences.getString("video.outputResolution", null);
      ScrollDirection[] resolutions = ScrollDirection.values();
      int resolutionCount = resolutions.length;
      index = 0;

      ScrollDirection resolution;
      while(true) {
         if (index >= resolutionCount) {
            resolution = null;
            break;
         }

         resolution = resolutions[index];
         if (resolution.key.equals(resolutionKey)) {
            break;
         }

         ++index;
      }

      this.outputResolution = Modifiers.wrap(resolution == null ? ScrollDirection.NATIVE : resolution);
      this.outputResolutionState = new ReadOnlyStateFlow(this.outputResolution);

      // Same lookup again; a missing or unmatched key falls back to ADAPTIVE.
      String scalingKey = this.preferences.getString("video.scalingMode", null);
      ScalingMode[] scalingModes = ScalingMode.values();
      int scalingModeCount = scalingModes.length;
      index = 0;

      ScalingMode scaling;
      while(true) {
         if (index >= scalingModeCount) {
            scaling = null;
            break;
         }

         scaling = scalingModes[index];
         if (scaling.key.equals(scalingKey)) {
            break;
         }

         ++index;
      }

      this.scalingMode = Modifiers.wrap(scaling == null ? ScalingMode.ADAPTIVE : scaling);
      this.scalingModeState = new ReadOnlyStateFlow(this.scalingMode);
      this.mixWithOthers = Modifiers.wrap(this.preferences.getBoolean("audio.mixWithOthers", false));
      this.mixWithOthersState = new ReadOnlyStateFlow(this.mixWithOthers);
      // Opacity and haptic intensity both default to 0.7 when unset; both haptic toggles default
      // to on.
      this.opacity = Modifiers.wrap(this.preferences.getFloat("controls.opacity", 0.7F));
      this.opacityState = new ReadOnlyStateFlow(this.opacity);
      this.hapticButtons = Modifiers.wrap(this.preferences.getBoolean("controls.hapticButtons", true));
      this.hapticButtonsState = new ReadOnlyStateFlow(this.hapticButtons);
      this.hapticDPad = Modifiers.wrap(this.preferences.getBoolean("controls.hapticDPad", true));
      this.hapticDPadState = new ReadOnlyStateFlow(this.hapticDPad);
      this.hapticIntensity = Modifiers.wrap(this.preferences.getFloat("controls.hapticIntensity", 0.7F));
      this.hapticIntensityState = new ReadOnlyStateFlow(this.hapticIntensity);

      // Same lookup; a missing or unmatched key falls back to RECENT.
      String sortKey = this.preferences.getString("library.sortOrder", null);
      SortOrder[] sortOrders = SortOrder.values();
      int sortOrderCount = sortOrders.length;
      index = 0;

      SortOrder order;
      while(true) {
         if (index >= sortOrderCount) {
            order = null;
            break;
         }

         order = sortOrders[index];
         if (order.key.equals(sortKey)) {
            break;
         }

         ++index;
      }

      this.sortOrder = Modifiers.wrap(order == null ? SortOrder.RECENT : order);
      this.sortOrderState = new ReadOnlyStateFlow(this.sortOrder);

      // Both swipe directions share the PendingAction enum but use different defaults: DELETE for
      // left and RENAME for right.
      String swipeLeftKey = this.preferences.getString("library.swipeLeft", null);
      PendingAction[] leftActions = PendingAction.values();
      int leftActionCount = leftActions.length;
      index = 0;

      PendingAction leftAction;
      while(true) {
         if (index >= leftActionCount) {
            leftAction = null;
            break;
         }

         leftAction = leftActions[index];
         if (leftAction.key.equals(swipeLeftKey)) {
            break;
         }

         ++index;
      }

      this.swipeLeft = Modifiers.wrap(leftAction == null ? PendingAction.DELETE : leftAction);
      this.swipeLeftState = new ReadOnlyStateFlow(this.swipeLeft);

      String swipeRightKey = this.preferences.getString("library.swipeRight", null);
      PendingAction[] rightActions = PendingAction.values();
      int rightActionCount = rightActions.length;
      index = 0;

      PendingAction rightAction;
      while(true) {
         if (index >= rightActionCount) {
            rightAction = null;
            break;
         }

         rightAction = rightActions[index];
         if (rightAction.key.equals(swipeRightKey)) {
            break;
         }

         ++index;
      }

      this.swipeRight = Modifiers.wrap(rightAction == null ? PendingAction.RENAME : rightAction);
      this.swipeRightState = new ReadOnlyStateFlow(this.swipeRight);

      // Control offsets are stored as a JSON object of [x, y] arrays, each clamped to [-160, 160].
      String offsetsJson = this.preferences.getString("controls.offsets", null);
      // The empty map stays in place unless the whole JSON parses. One bad entry, such as a
      // non-array value or an array with fewer than two numbers, throws and discards every entry
      // already parsed.
      Object offsets = EmptyMaps.INSTANCE;
      if (offsetsJson != null) {
         Object parsed;
         try {
            JSONObject jsonObject = new JSONObject(offsetsJson);
            Iterator<String> keys = jsonObject.keys();
            KeySequence keySequence = KeyCollector.collect(keys);
            LinkedHashMap destination = new LinkedHashMap();
            parsed = destination;
            for (Iterator iterator = ((KeyIterable)keySequence).iterator(); iterator.hasNext();) {
               Object key = iterator.next();
               JSONArray offset = jsonObject.getJSONArray((String)key);
               // Each coordinate is clamped on its own; e.g. [200, -5] becomes (160, -5).
               Float x = MathUtils.clamp((float)offset.getDouble(0), -160.0F, 160.0F);
               Float y = MathUtils.clamp((float)offset.getDouble(1), -160.0F, 160.0F);
               destination.put(key, new ValuePair(x, y));
            }
         } catch (Throwable e) {
            parsed = new FailureResult(e);
         }

         if (!(parsed instanceof FailureResult)) {
            offsets = parsed;
         }

         offsets = (Map)offsets;
      }

      Modifiers.wrap(offsets);

      // Unlike picture-in-picture, this flag defaults to true when absent or stored under another
      // type.
      Object wantsVideoValue = this.preferences.getAll().get("lan.wantsVideo");
      Boolean wantsVideoFlag;
      if (wantsVideoValue instanceof Boolean) {
         wantsVideoFlag = (Boolean)wantsVideoValue;
      } else {
         wantsVideoFlag = null;
      }

      this.wantsVideo = Modifiers.wrap(wantsVideoFlag != null ? wantsVideoFlag.booleanValue() : true);
      this.wantsVideoState = new ReadOnlyStateFlow(this.wantsVideo);

      // Only a String value is accepted; it is trimmed, and anything else, or no value, yields an
      // empty room name.
      Object roomNameValue = this.preferences.getAll().get("lan.room_name");
      String storedRoomName;
      if (roomNameValue instanceof String) {
         storedRoomName = (String)roomNameValue;
      } else {
         storedRoomName = null;
      }

      if (storedRoomName != null) {
         trimmedRoomName = StringUtil.trim(storedRoomName).toString();
      }

      this.roomName = Modifiers.wrap(trimmedRoomName == null ? "" : trimmedRoomName);
      this.roomNameState = new ReadOnlyStateFlow(this.roomName);
   }
}
