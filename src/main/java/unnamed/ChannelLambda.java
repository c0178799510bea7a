package unnamed;

public final class ChannelLambda extends LambdaBase implements dc0 {
    public final ChannelOwner owner;
    public final int index;

    public ChannelLambda(ChannelOwner owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                long position = ((PackedOffset) obj).packedValue;
                owner.onPosition(position);
                return rt1.a;
            }
            default: {
                InputChange change = (InputChange) obj;
                long delta = InputChanges.positionDelta(change, false);
                owner.onDelta(delta);
                change.consume();
                return rt1.a;
            }
        }
    }
}
