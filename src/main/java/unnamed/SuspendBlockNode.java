package unnamed;

public final class SuspendBlockNode extends BlockNodeBase {
    public final pl1 block;

    public SuspendBlockNode(fc0 function, BlockParent parent, int index, BlockCoords coords) {
        super(parent, index, coords);
        this.block = (pl1) function;
    }

    @Override
    public final Object invokeBlock(FlowScope scope, BaseContinuation scopeKey) {
        Object result = ((fc0) this.block).invoke(scope, scopeKey);
        return result == wv.COROUTINE_SUSPENDED ? result : rt1.a;
    }

    @Override
    public final BlockNodeBase copy(BlockParent parent, int index, BlockCoords coords) {
        return new SuspendBlockNode((fc0) block, parent, index, coords);
    }

    @Override
    public final String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
