package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's recompose scope: its block, run with (composer, changed), recomposes the group. */
public final class RestartScope {
    public Function2 block;
}
