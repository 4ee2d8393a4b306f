package unnamed;

/** The composer (androidx.compose.runtime.Composer's R8 name) as ScreenContent's lambdas cast their first argument; ComposerWrapper is one. */
public interface pn0 extends androidx.compose.runtime.Composer {
}
