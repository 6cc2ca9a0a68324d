package unnamed;

// Stand-in for a merged holder of static helpers (Intrinsics.areEqual, ...). Coroutine intrinsics here: createCoroutine
// (createCoroutineUnintercepted), startCoroutine / intercepted, callSuspend (startCoroutineUninterceptedOrReturn).
public class AddressUtils {
    // Intrinsics.areEqual.
    // A semantics node as the view tree's debug text: its id's resource name, or the raw id.
    public static String describe(ViewNode node, android.content.res.Resources resources) {
        Object id = node.id;
        if (id instanceof Integer && (Integer) id != 0) {
            try {
                return resources.getResourceName((Integer) id);
            } catch (android.content.res.Resources.NotFoundException e) {
                return "#" + Integer.toHexString((Integer) id);
            }
        }
        return String.valueOf(id);
    }

    // TextFieldValue.toExtractedText(): the whole text, its selection, single line unless it holds '\n'.
    public static android.view.inputmethod.ExtractedText toExtractedText(xc2 value) {
        android.view.inputmethod.ExtractedText t = new android.view.inputmethod.ExtractedText();
        String text = value.a.text;
        t.text = text;
        t.startOffset = 0;
        t.partialEndOffset = text.length();
        t.partialStartOffset = -1;
        t.selectionStart = TextRange.getMin(value.b);
        t.selectionEnd = TextRange.getMax(value.b);
        t.flags = text.indexOf('\n') < 0 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
        return t;
    }

    // Color(x, y, z, alpha, colorSpace), packed.
    public static long toColor(float x, float y, float z, float alpha, ColorSpaceDef space) {
        return HashSeeds.pack(x, y, z, alpha, space.id);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // CompositionLocalMap.read(local): the value of local in map.
    public static Object lookup(Colors map, Object local) {
        return map.get(local);
    }

    public static Child createCoroutine(Object receiver, Child completion, ActionCallback2 block) {
        if (block instanceof Continuation) {
            Continuation lambda = (Continuation) block;
            return completion instanceof Continuation ? lambda.create((Continuation) completion, receiver) : lambda.create(completion, receiver);
        }
        // A plain suspend function: called on the first resume, its result completes the frame.
        return new Continuation2(completion) {
            int label;

            @Override
            public Object invokeSuspend(Object result) {
                Failure.throwOnFailure(result);
                return label++ == 0 ? block.invoke(receiver, this) : result;
            }
        };
    }

    // intercepted(): resumes go through the dispatcher of the continuation's context.
    public static Resumable intercepted(Child continuation) {
        if (continuation instanceof KxCompletion) return (KxCompletion) continuation;
        return new KxCompletion(Kx.kcont(continuation));
    }

    public static Resumable startCoroutine(Child continuation) {
        return intercepted(continuation);
    }

    public static Object callSuspend(ActionCallback2 block, Object receiver, Child completion) {
        return block.invoke(receiver, completion);
    }

    // The file name below folder key of base (a game's entry in a save folder).
    public static java.io.File resolve(String base, String key, String name) {
        return new java.io.File(new java.io.File(base, key), name);
    }

    // ---- LAN network checks. A usable LAN is Wi-Fi or Ethernet, not a VPN, with an IPv4 link.
    public static LanNetworkState usableOrNull(LanNetworkState network) {
        return (LanNetworkState) nonNullInfo(network);
    }

    public static NetworkInfo nonNullInfo(NetworkInfo network) {
        return network != null && !network.vpn && (network.wifi || network.ethernet) && !network.links.isEmpty() ? network : null;
    }

    /** The snapshot with its links sorted and without repeats, or null when it is no usable LAN. */
    public static HostNetworkInfo normalize(HostNetworkInfo network) {
        java.util.TreeMap<String, LanIpv4Link> sorted = new java.util.TreeMap<>();
        for (Object o : network.links) {
            LanIpv4Link link = (LanIpv4Link) o;
            sorted.put(String.format("%08x/%02d", java.nio.ByteBuffer.wrap(link.address.getAddress()).getInt() & 0xffffffffL, link.prefixLength), link);
        }
        HostNetworkInfo n = new HostNetworkInfo(network.handle, network.interfaceName, network.vpn, network.wifi, network.ethernet, network.cellular, new java.util.ArrayList<>(sorted.values()));
        return (HostNetworkInfo) nonNullInfo(n);
    }

    /** An IPv4 peer on one of the network's links (same subnet) and a port 1..65535. */
    public static boolean belongsTo(NetworkInfo network, java.net.InetAddress address, int port) {
        if (network == null || !(address instanceof java.net.Inet4Address) || port < 1 || port > 65535) return false;
        int peer = java.nio.ByteBuffer.wrap(address.getAddress()).getInt();
        for (Object o : network.links) {
            LanIpv4Link link = (LanIpv4Link) o;
            int own = java.nio.ByteBuffer.wrap(link.address.getAddress()).getInt();
            int mask = link.prefixLength <= 0 ? 0 : -1 << (32 - Math.min(link.prefixLength, 32));
            if ((own & mask) == (peer & mask)) return true;
        }
        return false;
    }

    /**
     * One host audio packet body as the guest reads it (ByteReader, big-endian): u32 rate 48000,
     * u8 channels 2, u16 frames, then signed 16-bit samples scaled by 32767. Null when a sample is
     * not finite or the count is no whole stereo packet of 1..4800 frames.
     */
    public static byte[] toBytes(float[] samples) {
        int frames = samples.length / 2;
        if (samples.length % 2 != 0 || frames < 1 || frames > 4800) return null;
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(7 + 2 * samples.length);
        out.putInt(48000).put((byte) 2).putShort((short) frames);
        for (float s : samples) {
            if (Float.isNaN(s) || Float.isInfinite(s)) return null;
            out.putShort((short) Math.max(-32768, Math.min(32767, Math.round(s * 32767.0F))));
        }
        return out.array();
    }

    public static java.net.InetSocketAddress toSocketAddress(NetworkInfo network, java.net.InetAddress address, int port) {
        return belongsTo(network, address, port) ? new java.net.InetSocketAddress(address, port) : null;
    }

    /** As toSocketAddress, for an endpoint already checked: a foreign one fails. */
    public static java.net.InetSocketAddress toEndpoint(NetworkInfo network, java.net.InetAddress address, int port) {
        java.net.InetSocketAddress endpoint = toSocketAddress(network, address, port);
        if (endpoint == null) throw new IllegalArgumentException("LAN 端点不属于所选链路");
        return endpoint;
    }

    // Lazy layout's SkippableItem: item index of the provider, its state kept under key by the
    // saveable state holder when there is one.
    public static void itemStoreView(ItemStore provider, Object key, int index, Object holder, Composer c, int changed) {
        Defaults3 item = new Defaults3(-1103305024, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, ch) -> {
            provider.render(index, key, (Composer) nc, 0);
            return Unit.INSTANCE;
        });
        if (holder instanceof ContentHost) {
            ((ContentHost) holder).render(key, item, c, 0);
        } else {
            c.startMovableGroup(-1103305024, key);
            provider.render(index, key, c, 0);
            c.endMovableGroup();
        }
    }

    // currentValueOf for a node that reads composition locals from its map.
    public static Object read(ao1 locals, Object key) {
        return locals.get(key);
    }
    // Color(x, y, z, alpha, colorSpace), packed.
    public static long packFloats(float x, float y, float z, float alpha, PackFormat space) {
        return HashSeeds.pack(x, y, z, alpha, space.id);
    }
    // Color(0xAARRGGBB) from a Long, and Color.toArgb().
    public static long color(long argb) { return HashSeeds.argb((int) argb); }
    public static int toArgb(long color) {
        return HashSeeds.spaceId(color) == 0 ? (int) (color >>> 32) : (int) (HashSeeds.alphaOf(color) * 255f + 0.5f) << 24
                | (int) (HashSeeds.red(color) * 255f + 0.5f) << 16 | (int) (HashSeeds.green(color) * 255f + 0.5f) << 8
                | (int) (HashSeeds.blue(color) * 255f + 0.5f);
    }
    // currentCompositeKeyHash.
    public static int currentCompositeKeyHash(UiComposer composer) { return CompositionKeys.currentKeyHash(composer); }
}
