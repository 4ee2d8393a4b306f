package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The current scope's composition locals under the screens' name (what composer.currentLocals() gives; LocalMap is one). */
public interface LocalsMap extends CompositionLocalMap {
}
