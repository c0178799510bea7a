package unnamed;

public final class FlowCollectorAdapter implements t70 {
    public final CollectorTarget collector;

    public FlowCollectorAdapter(FlowScope collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, du continuation) {
        Object object = collector.send(continuation, value);
        return object == wv.COROUTINE_SUSPENDED ? object : rt1.a;
    }
}
