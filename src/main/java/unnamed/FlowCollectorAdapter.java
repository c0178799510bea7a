/*
 * Flow collector that forwards each emitted value to a CollectorTarget's send.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    public final CollectorTarget collector;

    public FlowCollectorAdapter(FlowScope collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // send takes the continuation first. A COROUTINE_SUSPENDED result is passed up so the
        // caller suspends; any other result becomes Unit.
        Object object = collector.send(continuation, value);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
