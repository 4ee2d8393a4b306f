package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals of the scope under another of the screens' names (LocalMap implements it). */
public interface Input extends CompositionLocalMap, LocalsMap {
}
