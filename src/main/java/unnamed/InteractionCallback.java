package unnamed;

import kotlin.jvm.functions.Function1;

/** Written: the one-argument callback InteractionState stores as a Function1. */
public interface InteractionCallback extends Function1 {
}
