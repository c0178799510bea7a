/*
 * Single-argument callback that sends its input to one of two ChannelOwner handlers, chosen by
 * index, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelLambda extends Lambda implements Function1 {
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
                // Index 0 expects a PackedOffset and hands its packed long to onPosition.
                long position = ((PackedOffset) obj).packedValue;
                owner.onPosition(position);
                return Unit.INSTANCE;
            }
            default: {
                // Any other index expects an InputChange; its position delta reaches onDelta
                // before the change is consumed.
                InputChange change = (InputChange) obj;
                long delta = InputChanges.positionDelta(change, false);
                owner.onDelta(delta);
                change.consume();
                return Unit.INSTANCE;
            }
        }
    }
}
