package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The served composition locals of the current scope, under AppRoot's and the call-log screens' name. */
public final class LocalValueMap implements Input {
    public final CompositionLocalMap map;

    public LocalValueMap(CompositionLocalMap map) {
        this.map = map instanceof LocalMap ? ((LocalMap) map).map : map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValueMap && ((LocalValueMap) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
