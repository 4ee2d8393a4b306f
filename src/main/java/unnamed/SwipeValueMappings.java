/*
 * Maps each swipe value's ordinal to a case number for a switch.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxValue;

/**
 * The switch map of a `when` over the served SwipeToDismissBoxValue (ComposeLambdaDispatcher's swipe
 * background): only EndToStart, the swipe that reveals the trailing delete icon, maps to case 1.
 */
public final class SwipeValueMappings {
    /**
     * The array is sized by the enum's count; every ordinal but EndToStart's stays 0, so only
     * EndToStart selects case 1.
     */
    public static final int[] $SwitchMap$unnamed$SwipeValue = new int[SwipeToDismissBoxValue.values().length];

    static {
        $SwitchMap$unnamed$SwipeValue[SwipeToDismissBoxValue.EndToStart.ordinal()] = 1;
    }

    private SwipeValueMappings() {
    }
}
