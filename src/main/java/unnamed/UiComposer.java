package unnamed;

import androidx.compose.runtime.Composer;

/** The composer as a composable's parameter, under another of the screens' names (see ComposerNames.kt). */
public interface UiComposer extends Composer {
}
