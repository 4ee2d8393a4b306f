package unnamed;

import androidx.compose.runtime.Composer;

/** The composer as a composable's parameter, under the screens' name (see ComposerNames.kt). */
public interface ComposeScope extends Composer {
}
