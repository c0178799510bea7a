package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the state a step carries: the continuation parked on it and the value it got. */
public final class StepState {
    public Continuation waiting;
    public Object value;
}
