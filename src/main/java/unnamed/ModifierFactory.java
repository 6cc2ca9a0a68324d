package unnamed;

/**
 * Modifier 工厂，在 Composable 调用点读取组合局部值，
 * 以记忆化的 ScrollTransform 追加到 Modifier 链上。
 *
 * @see ScrollTransform
 * @see ValueSupplier
 */
public final class ModifierFactory implements Function3 {

    public final ValueSupplier scrollSpec;
    public final boolean reverse;

    public ModifierFactory(ValueSupplier scrollSpec, boolean reverse) {
        this.scrollSpec = scrollSpec;
        this.reverse = reverse;
    }

    /**
     * 读取 LocalScrollBits 的当前值，结合 scrollSpec 和 reverse
     * 记忆 ScrollTransform，并追加到 receiver 上。
     *
     * @param receiver   原始 Modifier 链
     * @param composer   当前 Composer
     * @param changed    位掩码变化参数
     * @return 追加变换后的新 Modifier 链
     */
    @Override
    public final Object create(Object receiver, Object composer, Object changed) {
        Alignment3 modifier = (Alignment3) receiver;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // The group key must stay constant and be matched by endGroup below.
        composer2.startReplaceGroup(-196777734);
        long a = ((ScrollBits) composer2.consume(LocalScrollBits.local)).value;
        // The transform is rebuilt when the scroll bits, the scrollSpec instance or reverse
        // changes, or on first composition (EMPTY).
        boolean invalid = composer2.changed(a);
        ValueSupplier scrollSpec = this.scrollSpec;
        // Non-short-circuit | makes every changed call run, so each one records its current value.
        invalid = invalid | composer2.changedInstance(scrollSpec);
        boolean reverse = this.reverse;
        invalid = invalid | composer2.changed(reverse);
        Object scrollTransform = composer2.rememberedValue();
        if (invalid || scrollTransform == SlotSentinel.EMPTY) {
            scrollTransform = new ScrollTransform(a, scrollSpec, reverse);
            composer2.updateRememberedValue(scrollTransform);
        }
        Alignment3 m = ModifierChain.append(modifier, (ValueTransform) scrollTransform);
        composer2.endGroup(false);
        return m;
    }
}
