package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The served composition locals of the current scope, under AppRoot's and the call-log screens' name for LocalMap. */
public final class LocalValueMap extends LocalMap {
    public LocalValueMap(CompositionLocalMap map) {
        super(map);
    }
}
