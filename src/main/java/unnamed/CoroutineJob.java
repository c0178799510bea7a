package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends JobBase {
    public Object join(eu continuation);

    public boolean isCompleted();

    public void cancel(CancellationException possibleCause);

    public CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    public ChildAttachment attachChild(JobChild child);

    public boolean start();

    public CancellationException getCancellationException();

    public CompletionHandle invokeOnCompletionHandler(dc0 handler);
}
