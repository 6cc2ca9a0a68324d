// Stand-in for CoroutineContext (obfuscated name): i = plus, k = get, o = fold, s = minusKey.
package unnamed;

public interface qv {
    qv i(qv context);

    ov k(pv key);

    Object o(BiOperation operation, Object initial);

    qv s(pv key);
}
