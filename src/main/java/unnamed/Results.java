package unnamed;

import kotlin.ResultKt;

/** Throws the failure a result holds; Kotlin callers cannot reach kotlin.ResultKt.throwOnFailure directly. */
public final class Results {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
