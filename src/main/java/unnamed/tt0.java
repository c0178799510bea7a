package unnamed;

import kotlin.ResultKt;

/** Throws the failure a result holds; Kotlin callers cannot reach kotlin.ResultKt.throwOnFailure directly. */
public final class tt0 {
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
