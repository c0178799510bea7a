package unnamed;

public final class LazyStateProvider implements LazySource {
    public final LazyValue lazyValue;

    public LazyStateProvider(ZeroArgFunction initializer) {
        this.lazyValue = Lazies.create(initializer);
    }

    @Override
    public final Object get(r01 locals) {
        return this.lazyValue.getValue();
    }
}
