/*
 * Holds three untyped slots, first, second and third, whose contents depend on the constructor or
 * kind that built the store. Methods cast the slots to the types they need, so a method works only
 * on a store laid out for it. The singleton from getInstance holds a class-to-component map, a set
 * of discovered initializer classes and the application context; registerServices and instantiate
 * use these to build components in dependency order. Other layouts back an entry cache bound to
 * its first calling thread, three SaveStore buckets, a per-thread value table, a cached locale
 * list, and file publishing, where resolveChild keeps names inside a directory before
 * commitDownload or moveFile act on them. Further methods read their own layouts, for example to
 * save input settings as JSON or to split text into emoji matches.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Store extends StoreLookup implements StoreApi {

    /**
     * Monitor that guards the lazy creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    public Object first;
    public Object second;
    public Object third;
    /** Users of a shared store (a Counter); it is closed when none is left. */
    public Object counter;
    /**
     * Volatile so that a thread that skips the lock in getInstance sees a store whose slots are
     * fully set.
     */
    public static volatile Store instance;

    /**
     * Shared store whose three slots are all null.
     */
    public static final Store EMPTY = new Store((Object) null, (Object) null, (Object) null);

    /**
     * Chooses the slot layout by kind. Kinds 5, 7, 15, 17, 18 and 21 set the slots listed below;
     * any other kind puts only a LockHolder in third.
     */
    public Store(byte kind) {
        switch (kind) {
            // The three buckets that routeToBucket fills and hasPendingItems checks.
            case 5:
                this.first = new SaveStore((byte) 9);
                this.second = new SaveStore((byte) 9);
                this.third = new SaveStore((byte) 9);
                return;
            case 7:
                this.first = new KeyedTable();
                return;
            case 15: {
                long[] empty = TableDefaults.EMPTY;
                this.first = new KeyedTable();
                return;
            }
            // A thread table in an AtomicReference plus a monitor object, the layout read by
            // getThreadLocalValue and setThreadLocalValue.
            case 17:
                this.first = new AtomicReference<>(Equality.EMPTY_THREAD_TABLE);
                this.second = new Object();
                return;
            // Entry map plus value cell for canAddKey, readIfValid, matchesEntry and
            // publishValues; third stays null, so the first thread to call checkOwnerThread
            // becomes the owner.
            case 18:
                this.first = new LinkedHashMap<>();
                this.second = ValueCells.create(EmptyListHolder.INSTANCE);
                return;
            case 21:
                this.first = new WeakHashMap<>();
                this.second = new WeakHashMap<>();
                this.third = new WeakHashMap<>();
                return;
            // Layout for currentLocales, which fills first and second lazily and locks on the
            // LockHolder in third.
            default:
                this.third = new LockHolder((byte) 12);
                return;
        }
    }

    /**
     * Each set bit of mask keeps the matching slot of store, and each clear bit takes the argument
     * instead. For example, mask 5 (binary 101) keeps first and third and takes style as second.
     */
    public static Store copy(Store store, BasicPart part, PartStyle style, PartLayout layout, int mask) {
        Part newFirst = (mask & 1) != 0 ? (Part) store.first : part;
        PartStyle newSecond = (mask & 2) != 0 ? (PartStyle) store.second : style;
        PartLayout newThird = (mask & 4) != 0 ? (PartLayout) store.third : layout;
        store.getClass();
        return new Store(newFirst, newSecond, newThird);
    }

    /**
     * Lazily creates the process-wide store with double-checked locking. first maps initializer
     * classes to created components, second collects discovered classes, and third holds the
     * context.
     */
    public static Store getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    Store store = new Store();
                    // Stores the application context, not the caller's context, so the singleton
                    // holds a context that lives as long as the application.
                    store.third = context.getApplicationContext();
                    store.second = new HashSet();
                    store.first = new HashMap();
                    // Assigned last, after every slot is set, so readers that skip the lock see
                    // either null or a complete store.
                    instance = store;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the file name directly inside parent, or null for any of these: an empty name, ".",
     * "..", a name containing a slash or backslash, a name over 255 encoded bytes, a parent that
     * is a symbolic link, a child that is a symbolic link, or a canonical path that leaves parent.
     * An IOException from canonicalization is rethrown unchecked.
     */
    public static File resolveChild(File parent, String name) {
        // Throws NullPointerException at once on a null parent or name.
        parent.getClass();
        name.getClass();
        if (name.length() == 0 || name.equals(".") || name.equals("..") ||
                TextChecks.containsChar(name, '/') || TextChecks.containsChar(name, '\\')) {
            return null;
        }
        byte[] bytes = name.getBytes(TextCharsets.DEFAULT);
        bytes.getClass();
        // The limit counts bytes in TextCharsets.DEFAULT, not chars, so a character that encodes
        // to several bytes counts several times.
        if (bytes.length > 255) return null;
        if (Files.isSymbolicLink(parent.toPath())) return null;
        File child = new File(parent, name);
        try {
            // 用规范化确保子文件仍在父目录内，且不经过符号链接
            if (!Equality.areEqual(child.getCanonicalFile().getParentFile(), parent.getCanonicalFile())) return null;
            // The child's own link status is checked separately from the canonical parent
            // comparison above.
            if (Files.isSymbolicLink(child.toPath())) return null;
            return child;
        } catch (IOException e) {
            // 异常不吞掉，原样交给调用方
            throw sneakyThrow(e);
        }
    }

    /**
     * Resolves a in the directory held in third. Returns the file only if it is a regular file
     * when not following a final link, otherwise null; an IOException from resolveChild can escape
     * unchecked.
     */
    public File resolveExistingFile(String a) {
        a.getClass();
        File file = resolveChild((File) third, a);
        if (file != null && Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) return file;
        return null;
    }

    /**
     * Accepts a only if it is exactly 64 lowercase hex characters and is either already a key or
     * the map has fewer than 4 entries. For example, with 4 entries a new key is refused but an
     * existing key still passes. Callers must be the owner thread.
     */
    public boolean canAddKey(String a) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) first;
        a.getClass();
        checkOwnerThread();
        Pattern compile = Pattern.compile("[0-9a-f]{64}");
        compile.getClass();
        return compile.matcher(a).matches() && (linkedHashMap.containsKey(a) || linkedHashMap.size() < 4);
    }

    /**
     * Passes the cached bytes for key.id to processor only when the stored entry's key equals key.
     * Returns true only if processor returns true and matchesEntry still holds afterwards. Running
     * out of memory while copying returns false.
     */
    public boolean readIfValid(SaveSnapshot key, ByteProcessor processor) {
        key.getClass();
        checkOwnerThread();
        CacheEntry cacheEntry = (CacheEntry) ((LinkedHashMap) first).get(key.id);
        if (cacheEntry != null && cacheEntry.key.equals(key)) {
            byte[] processedBytes;
            try {
                byte[] bytes = cacheEntry.bytes;
                // The processor gets a copy, so changes it makes never reach the cached bytes.
                processedBytes = Arrays.copyOf(bytes, bytes.length);
            } catch (OutOfMemoryError e) {
                return false;
            }
            if ((Boolean) processor.apply(processedBytes)) {
                // 回调完成后重新确认条目仍是同一份。
                return matchesEntry(key);
            }
        }
        return false;
    }

    /**
     * Compares the stored entry's key with key through Equality.areEqual, using null when key.id
     * has no entry.
     */
    public boolean matchesEntry(SaveSnapshot key) {
        key.getClass();
        checkOwnerThread();
        CacheEntry cacheEntry = (CacheEntry) ((LinkedHashMap) first).get(key.id);
        return Equality.areEqual(cacheEntry != null ? cacheEntry.key : null, key);
    }

    /**
     * Emits an unmodifiable list of the keys of the entries, in the map's iteration order, to the
     * value cell in second.
     */
    public void publishValues() {
        ValueCell stateFlow = (ValueCell) second;
        Collection values = ((LinkedHashMap) first).values();
        values.getClass();
        Iterable iterable = (Iterable) values;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOf(iterable));
        for (Object second : iterable) {
            arrayList.add(((CacheEntry) second).key);
        }
        List visible = Collections.unmodifiableList(arrayList);
        visible.getClass();
        stateFlow.emit(null, visible);
    }

    /**
     * The first caller is recorded in third as the owner; calls from any other thread afterwards
     * throw IllegalStateException. Synchronized so two threads racing on the first call cannot
     * both become owner.
     */
    public synchronized void checkOwnerThread() {
        Thread currentThread = Thread.currentThread();
        if (third == null) {
            third = currentThread;
        }
        if (third != currentThread) throw new IllegalStateException("现场只能由原owner线程使用");
    }

    /**
     * Routes by bucket ordinal. Ordinal 0 adds to first and third, and 1 adds to second and third.
     * Ordinals 2 and 3 add only to third when element has a parent, otherwise only to first or
     * second. For example, ordinal 2 with a null parent adds to first alone. Other ordinals go to
     * ItemEqualityChecker.throwUnsupported.
     */
    public void routeToBucket(Icons element, BucketKind bucket) {
        SaveStore saveStore = (SaveStore) first;
        SaveStore saveStore2 = (SaveStore) second;
        SaveStore saveStore3 = (SaveStore) third;
        switch (bucket.ordinal()) {
            case 0:
                saveStore.addNode(element);
                saveStore3.addNode(element);
                return;
            case 1:
                saveStore2.addNode(element);
                saveStore3.addNode(element);
                return;
            case 2:
                if (element.parent != null) {
                    saveStore3.addNode(element);
                    return;
                } else {
                    saveStore.addNode(element);
                    return;
                }
            case 3:
                if (element.parent != null) {
                    saveStore3.addNode(element);
                    return;
                } else {
                    saveStore2.addNode(element);
                    return;
                }
            default:
                ItemEqualityChecker.throwUnsupported();
        }
    }

    /**
     * True only when element has a parent and is in the IconSet of first or second; the third
     * bucket is not checked.
     */
    public boolean isTrackedChild(Icons element) {
        boolean hasParent = element.parent != null;
        boolean duplicate = ((IconSet) ((SaveStore) first).payload).contains(element) || ((IconSet) ((SaveStore) second).payload).contains(element);
        return hasParent && duplicate;
    }

    /**
     * True if at least one of the three buckets is non-empty.
     */
    public boolean hasPendingItems() {
        return !(((IconSet) ((SaveStore) first).payload).isEmpty()
                && ((IconSet) ((SaveStore) third).payload).isEmpty()
                && ((IconSet) ((SaveStore) second).payload).isEmpty());
    }

    /**
     * True once the watched value in first is no longer the start value held in third. While it is
     * unchanged, the answer comes from the parent store in second, and is false if there is no
     * parent. For example, an unchanged value with a null parent gives false.
     */
    public boolean isTerminal() {
        // Reference comparison, so an equal but distinct value object counts as changed.
        if (((ValueHolder2) first).getValue() == third) {
            Store store = (Store) second;
            if (store == null || !store.isTerminal()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The low two bits of flags cache the answer: 0 means not checked, 1 means no glyph, 2 means a
     * glyph. On the first check, the chars from start to end are tested with the Paint of the
     * GlyphChecker in third, and bit 0x4 is kept. For example, flags 0b100 plus a found glyph
     * gives 0b110, and later calls return true without drawing.
     */
    public boolean hasGlyph(CharSequence charSequence, int start, int end, GlyphEntry emojiData) {
        if ((emojiData.flags & 0b11) == 0) {
            GlyphChecker emojiDetector = (GlyphChecker) third;
            TableReader table = emojiData.table();
            int __offset = table.offset(8);
            if (__offset != 0) ((ByteBuffer) table.buffer).getShort(__offset + table.position);
            emojiDetector.getClass();
            ThreadLocal threadLocal = GlyphChecker.builderCache;
            // One StringBuilder per thread, cleared before each use, so no builder is allocated
            // per check.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            boolean hasGlyph = emojiDetector.paint.hasGlyph(sb.toString());
            emojiData.flags = (emojiData.flags & 0x4) | (hasGlyph ? 2 : 1);
        }
        return (emojiData.flags & 0b11) == 2;
    }

    /**
     * Caches wrapped locales. first is the default LocaleList the cache was built from, compared
     * by reference, and second is the LocaleItems made from it. A new list object causes a rebuild
     * under the LockHolder in third.
     */
    public LocaleItems currentLocales() {
        LocaleList localeList = LocaleList.getDefault();
        LocaleItems items;
        synchronized ((LockHolder) third) {
            items = (LocaleItems) second;
            // 系统语言列表对象变化时重建缓存
            if (items == null || localeList != (LocaleList) first) {
                int size = localeList.size();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(new LocaleItem(localeList.get(i)));
                }
                LocaleItems created = new LocaleItems(list);
                // Both slots change inside the same lock, so a reader never pairs a new list with
                // old items.
                first = localeList;
                second = created;
                return created;
            }
        }
        return items;
    }

    /**
     * These settings accessors read and write the params object of the ScratchSet held in third.
     */
    public SettingsC getSettingC() {
        return (SettingsC) ((ScratchSet) third).params.canvas;
    }

    /**
     * listener must also be a DrawCanvas, or the cast throws ClassCastException.
     */
    public void setSettingC(SettingsC listener) {
        ((ScratchSet) third).params.canvas = (DrawCanvas) listener;
    }

    public long getSettingD() {
        return ((ScratchSet) third).params.size;
    }

    public void setSettingD(long value) {
        ((ScratchSet) third).params.size = value;
    }

    public void setSettingA(DensityInfo listener) {
        ((ScratchSet) third).params.density = listener;
    }

    public void setSettingB(Listener listener) {
        ((ScratchSet) third).params.layoutDirection = listener;
    }

    /**
     * Collects every bundle key whose string value equals a marker string resource. Each key is
     * loaded as a class name, and classes that implement ComponentInitializer are added to the set
     * in second; every class in that set is then built through instantiate. A null bundle does
     * nothing, and an unknown class name ends in InitializationException.
     */
    public void registerServices(Bundle bundle) {
        HashSet hashSet = (HashSet) second;
        String marker = ((Context) third).getString(2131296273);
        if (bundle != null) {
            try {
                HashSet hashSet2 = new HashSet();
                for (String key : bundle.keySet()) {
                    if (marker.equals(bundle.getString(key, null))) {
                        Class<?> aClass = Class.forName(key);
                        if (unnamed.ComponentInitializer.class.isAssignableFrom(aClass)) {
                            hashSet.add(aClass);
                        }
                    }
                }
                // The set in second grows across calls, but classes already in the map are
                // returned by instantiate without being created again.
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    instantiate((Class) it.next(), hashSet2);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Depth-first creation. A class already created comes back from the map. Otherwise cls is
     * marked in progress in hashSet and built with its no-argument constructor; its missing
     * dependencies are created first, then create is called with the context and the result is
     * cached. For example, if A needs B and B needs A, recursion from A into B finds A marked and
     * throws the cycle error.
     */
    public Object instantiate(Class cls, HashSet hashSet) {
        HashMap hashMap = (HashMap) first;
        boolean a = unnamed.TraceSupport.isEnabled();
        try {
            if (a) {
                TraceSections.beginSection(cls.getSimpleName());
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    unnamed.ComponentInitializer factory = (unnamed.ComponentInitializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List list = factory.dependencies();
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!hashMap.containsKey(cls2)) {
                                instantiate(cls2, hashSet);
                            }
                        }
                    }
                    Object aQu = factory.create((Context) third);
                    // Must be removed before returning: the cycle check runs before the map
                    // lookup, so a class left marked would make any later dependent fail as a
                    // cycle.
                    hashSet.remove(cls);
                    hashMap.put(cls, aQu);
                    return aQu;
                } catch (Throwable e) {
                    throw new InitializationException(e);
                }
            }
            return hashMap.get(cls);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * A thread whose id equals SentinelHolder.value reads third directly. Other threads look up
     * their id in the table held by the AtomicReference in first and get null if it is absent.
     */
    public Object getThreadLocalValue() {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == SentinelHolder.value) return third;
        ThreadLocalTable table = (ThreadLocalTable) ((AtomicReference) first).get();
        int idx = table.indexOf(threadId);
        if (idx >= 0) return table.values[idx];
        return null;
    }

    /**
     * The sentinel thread writes third without locking. Other writers serialize on the monitor in
     * second and either overwrite their existing slot or install the table returned by withValue.
     * Readers take no lock and see whichever table the reference holds.
     */
    public void setThreadLocalValue(Object value) {
        long threadId = ThreadIds.currentThreadId();
        if (threadId == SentinelHolder.value) {
            third = value;
            return;
        }
        synchronized (second) {
            ThreadLocalTable current = (ThreadLocalTable) ((AtomicReference) first).get();
            int idx = current.indexOf(threadId);
            if (idx >= 0) current.values[idx] = value;
            else ((AtomicReference) first).set(current.withValue(threadId, value));
        }
    }

    /**
     * Applies transform to the current InputConfigData and stores the result in the cell before
     * building the JSON. A later JSONException therefore leaves the cell updated but the
     * preferences unwritten. The write uses apply(), which commits asynchronously.
     */
    public void saveInputConfig(ValueTransform transform) {
        try {
            ValueCell stateFlow = (ValueCell) second;
            Object value = transform.apply(stateFlow.getValue());
            InputConfigData igs = (InputConfigData) value;
            stateFlow.setValue(igs);
            PreferencesHolder holder = (PreferencesHolder) this.first;
            JSONObject jSONObject = new JSONObject();
            Iterable iterable = igs.devices;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOf(iterable));
            // Only device names are saved, as a JSON array.
            for (NamedResource device : (Iterable<NamedResource>) iterable) {
                arrayList.add(device.name);
            }
            jSONObject = jSONObject.put("devices", new JSONArray((Collection) arrayList))
                    .put("userChoseDevices", igs.userChoseDevices)
                    .put("keyMaps", toJson(igs.keyMaps))
                    .put("turboKeyMaps", toJson(igs.turboKeyMaps))
                    .put("padMaps", toJson(igs.padMaps))
                    .put("turboPadMaps", toJson(igs.turboPadMaps))
                    .put("padDirectionMaps", toJson(igs.padDirectionMaps));
            JSONObject jSONObject2 = new JSONObject();
            // Shortcut numbers become string keys, and each binding map becomes an object from the
            // attribute id to an int. For example, shortcut 3 binding attribute id a to 7 gives
            // {"3":{"a":7}}.
            for (Map.Entry entry : (Set<Map.Entry>) igs.shortcuts.entrySet()) {
                int shortcutId = ((Number) entry.getKey()).intValue();
                Map bindings = (Map) entry.getValue();
                String shortcutKey = String.valueOf(shortcutId);
                JSONObject bindingsJson = new JSONObject();
                for (Map.Entry binding : (Set<Map.Entry>) bindings.entrySet()) {
                    LayerAttribute shortcut = (LayerAttribute) binding.getKey();
                    bindingsJson.put(shortcut.id, ((Number) binding.getValue()).intValue());
                }
                jSONObject2.put(shortcutKey, bindingsJson);
            }
            jSONObject = jSONObject.put("shortcuts", jSONObject2);
            jSONObject.getClass();
            holder.prefs.edit().putString("input.config", jSONObject.toString()).apply();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns a map of string to (PadButton to number) into nested objects keyed by the string and
     * then by the button's name(), with values cut to int. For example, {p1={A=5}} becomes
     * {"p1":{"A":5}}.
     */
    public static JSONObject toJson(Map map) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Map map2 = (Map) entry.getValue();
            JSONObject jSONObject2 = new JSONObject();
            Iterator it2 = map2.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                jSONObject2.put(((PadButton) entry2.getKey()).name(), ((Number) entry2.getValue()).intValue());
            }
            jSONObject = jSONObject.put(str, jSONObject2);
        }
        return jSONObject;
    }

    /**
     * A null object gives Alignment2.EMPTY. Otherwise each top-level key, in the order keys()
     * yields them, maps to the list JsonValueParser builds over the keys of its child object.
     * getJSONObject throws JSONException when a value is not an object.
     */
    public Map fromJsonMap(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return Alignment2.EMPTY;
        }
        Iterator<String> jsonKeys = jsonObject.keys();
        jsonKeys.getClass();
        KeySequence jsonKeySequence = KeySequences.wrap(jsonKeys);
        Map result = new LinkedHashMap();
        for (Iterator keyIterator = ((OnceSequence) jsonKeySequence).iterator(); keyIterator.hasNext(); ) {
            String key = (String) keyIterator.next();
            JSONObject childMap = jsonObject.getJSONObject(key);
            Iterator<String> innerKeys = childMap.keys();
            innerKeys.getClass();
            KeySequence innerKeySequence = KeySequences.wrap(innerKeys);
            JsonValueParser valueParser = new JsonValueParser(this, childMap);
            result.put(key, SequenceLists.toList(KeySequences.map(innerKeySequence, valueParser)));
        }
        return result;
    }

    /**
     * Removes the provider in third from the list stored in the KeyedTable under the key in
     * second. The list is written back only while it still has entries.
     */
    public void unregisterListener() {
        KeyedTable table = (KeyedTable) first;
        String key = (String) second;
        List strategies = (List) table.get(key);
        if (strategies != null) {
            strategies.remove((ValueProvider) third);
        }
        if (strategies != null && !strategies.isEmpty()) {
            table.set(key, strategies);
        }
    }

    /**
     * Matches code-point runs against the emoji trie from the Carrier in second. callback is
     * called per match until maxCount matches, a false return or the end of the range, and
     * callback.result() is returned. action 1 means no match, so matching restarts one code point
     * after the segment start; action 2 means the code point was consumed; action 3 means a match
     * ended just before the current code point. start must be a valid index of charSequence, since
     * it is read before the range is checked.
     */
    public Object segmentText(CharSequence charSequence, int start, int end, int maxCount, boolean force, ElementCallback callback) {
        Trie trie = new Trie((EmojiNode) ((Carrier) second).content);
        int codePointAt = Character.codePointAt(charSequence, start);
        int matched = 0;
        boolean proceed = true;
        outer:
        while (true) {
            int segmentStart = start;
            while (start < end && matched < maxCount && proceed) {
                EmojiNode node = (EmojiNode) trie.current.children.get(codePointAt);
                int action;
                if (trie.state != 2) {
                    if (node == null) {
                        trie.reset();
                        action = 1;
                    } else {
                        trie.state = 2;
                        trie.current = node;
                        trie.count = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    trie.current = node;
                    trie.count++;
                    action = 2;
                } else if (codePointAt == '\uFE0E') {
                    // 文本样式变体选择符：放弃当前匹配
                    trie.reset();
                    action = 1;
                } else if (codePointAt != '\uFE0F') {
                    // A match can end here only if the node reached has metadata. A match of a
                    // single code point also needs canExtend().
                    EmojiNode current = trie.current;
                    if (current.metadata != null) {
                        if (trie.count == 1) {
                            if (!trie.canExtend()) {
                                trie.reset();
                                action = 1;
                            } else {
                                trie.match = trie.current;
                                trie.reset();
                                action = 3;
                            }
                        } else {
                            trie.match = current;
                            trie.reset();
                            action = 3;
                        }
                    } else {
                        trie.reset();
                        action = 1;
                    }
                } else {
                    // U+FE0F with no trie child is consumed into the current match without moving
                    // the trie.
                    action = 2;
                }
                trie.lastCp = codePointAt;
                if (action == 1) {
                    // 从片段起点后移一个码点重新匹配
                    start = Character.charCount(Character.codePointAt(charSequence, segmentStart)) + segmentStart;
                    if (start < end) {
                        codePointAt = Character.codePointAt(charSequence, start);
                    }
                    continue outer;
                }
                if (action == 2) {
                    start = Character.charCount(codePointAt) + start;
                    if (start < end) {
                        codePointAt = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // The match is segmentStart to start, and start still points at the code point
                // that ended it, which begins the next segment. Unless force is set, a run the
                // font already draws as one glyph is skipped.
                if (!force && hasGlyph(charSequence, segmentStart, start, trie.match.metadata)) {
                    continue outer;
                }
                proceed = callback.onSegment(charSequence, segmentStart, start, trie.match.metadata);
                matched++;
                continue outer;
            }
            // The inner loop has ended. A match still open at the end of the range is reported
            // under the same metadata and single-code-point rules as above, but only while the
            // count and callback allow it.
            if (trie.state == 2 && trie.current.metadata != null && (trie.count > 1 || trie.canExtend())
                    && matched < maxCount && proceed
                    && (force || !hasGlyph(charSequence, segmentStart, start, trie.current.metadata))) {
                callback.onSegment(charSequence, segmentStart, start, trie.current.metadata);
            }
            return callback.result();
        }
    }

    /**
     * Stops at the first failing step. The receipts must be equal, otherwise CONFLICT is returned;
     * the hash must be 64 lowercase hex characters; and fileName must exist as a regular file in
     * the directory in third. commit then runs, and the transform in second gets the file.
     * Rollback runs only if that transform fails; a failing rollback gives ROLLBACK_FAILED.
     */
    public PublishResult commitDownload(RecycleReceipt expected, RecycleReceipt current, ActionLambda commit, DialogState9 rollback) {
        current.getClass();
        if (!expected.equals(current)) {
            return PublishResult.CONFLICT;
        }
        String sha256 = expected.sha256;
        String fileName = expected.fileName;

        // 只校验收据形状，防止非法名参与后续文件解析。
        Pattern pattern = Pattern.compile("[0-9a-f]{64}");
        pattern.getClass();
        if (!pattern.matcher(sha256).matches()) return PublishResult.FAILED;
        // The quoted hash may be followed by one extension of 1 to 8 letters or digits. For a hash
        // h, the names h and h.zip match, but h.tar.gz does not.
        Pattern pattern2 = Pattern.compile(Pattern.quote(sha256) + "(?:\\.[A-Za-z0-9]{1,8})?");
        pattern2.getClass();
        if (!pattern2.matcher(fileName).matches()) return PublishResult.FAILED;

        File file = null;
        try {
            file = resolveExistingFile(fileName);
        } catch (Exception e) {
            // resolveChild 会以非受检方式抛出 IOException
            if (!(e instanceof IOException) && !(e instanceof SecurityException)) {
                // Other exceptions, such as NullPointerException, propagate unchanged.
                throw e;
            }
        }
        if (file == null) return PublishResult.FAILED;

        // A failing commit returns FAILED without calling rollback.
        try { commit.invoke(); } catch (Exception e) { return PublishResult.FAILED; }
        try { ((ValueTransform) second).apply(file); }
        catch (Exception e) {
            try { rollback.run(); return PublishResult.FAILED; }
            catch (Exception e2) { return PublishResult.ROLLBACK_FAILED; }
        }
        return PublishResult.SUCCESS;
    }

    /**
     * With cleanupDst true, name moves from directory first into directory third under a quota;
     * with it false, the move goes from third into first. Returns CONFLICT if the target exists,
     * LIMIT when over quota, and FAILED on rejected names, links, non-regular sources or I/O
     * errors. If afterMove throws, the move is undone.
     */
    public PublishResult moveFile(String name, boolean cleanupDst, DispatchTask2 afterMove) {
        PublishResult FAILED = PublishResult.FAILED;
        try {
            File from = (File) first, to = (File) third;
            if (Files.isSymbolicLink(to.toPath())) return FAILED;
            // third is created if missing, whichever way the move runs.
            if (!to.isDirectory() && !to.mkdirs()) return FAILED;
            File src = resolveChild(cleanupDst ? from : to, name);
            if (src == null) return FAILED;
            File dst = resolveChild(cleanupDst ? to : from, name);
            if (dst == null) return FAILED;
            if (!Files.isRegularFile(src.toPath(), LinkOption.NOFOLLOW_LINKS)) return FAILED;
            if (Files.exists(dst.toPath(), LinkOption.NOFOLLOW_LINKS)) return PublishResult.CONFLICT;
            if (cleanupDst) {
                File[] files = to.listFiles(); if (files == null) return FAILED;
                long total = 0;
                // Adds up sizes in third against a limit of 2^30 bytes. Each check is written as
                // size > limit - total, so the sum never overflows.
                for (File ef : files) { long size = ef.length(); if (size < 0 || size > 1073741824L - total) return PublishResult.LIMIT; total += size; }
                long srcLength = src.length();
                // Refuses when 64 or more entries exist or the source would pass the limit. For
                // example, 1000 bytes left and a 1001-byte source gives LIMIT.
                if (files.length >= 64 || total < 0 || total >= 1073741825L || srcLength < 0 || srcLength > 1073741824L - total) return PublishResult.LIMIT;
            }
            // If the move cannot be atomic, Files.move throws an IOException, which gives FAILED.
            Files.move(src.toPath(), dst.toPath(), StandardCopyOption.ATOMIC_MOVE);
            try { afterMove.run(); }
            catch (Exception e) {
                // If something has reappeared at src, no move back is tried and ROLLBACK_FAILED is
                // returned. Otherwise dst is moved back and FAILED is returned.
                try { if (Files.exists(src.toPath(), LinkOption.NOFOLLOW_LINKS)) return PublishResult.ROLLBACK_FAILED; Files.move(dst.toPath(), src.toPath(), StandardCopyOption.ATOMIC_MOVE); return FAILED; }
                catch (Exception e2) { return PublishResult.ROLLBACK_FAILED; }
            }
            return PublishResult.SUCCESS;
        } catch (IOException | SecurityException e) { return FAILED; }
    }

    /**
     * a and b must be non-null; c may be null.
     */
    public Store(Endpoint a, Endpoint b, Link c) {
        a.getClass();
        b.getClass();
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * Keeps an unmodifiable copy of set in its iteration order, so later changes to the caller's
     * set do not show.
     */
    public Store(Marker a, Marker b, Set set) {
        this.first = a;
        this.second = b;
        Set frozen = Collections.unmodifiableSet(new LinkedHashSet<>((Collection) set));
        frozen.getClass();
        this.third = frozen;
    }

    public Store(Object a, Object b, Object c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * Captures the start value now; isTerminal compares the current value with it by reference.
     */
    public Store(WatchedValue value, Store parent) {
        this.first = value;
        this.second = parent;
        this.third = value.startValue;
    }

    public Store() {}

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The RuntimeException return type
     * only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
