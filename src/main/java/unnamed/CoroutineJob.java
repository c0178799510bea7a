/*
 * Declares the operations a job exposes: a join taking a continuation, completion and cancellation
 * queries, start, child attachment, and two ways to register completion callbacks that return a
 * CompletionHandle.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface CoroutineJob extends JobBase {
    public Object join(ContinuationImpl continuation);

    public boolean isCompleted();

    public void cancel(CancellationException possibleCause);

    public CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    public ChildAttachment attachChild(JobChild child);

    public boolean start();

    public CancellationException getCancellationException();

    public CompletionHandle invokeOnCompletionHandler(Function1 handler);
}
