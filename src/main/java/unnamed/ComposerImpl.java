package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer the screens cast to: the served Composer (see ComposerWrapper) plus the fields the
 * screens read directly. The fields are refreshed after every group step.
 */
public class ComposerImpl extends ComposerWrapper {
    public boolean inserting;
    public int compoundKeyHash;

    public ComposerImpl(Composer served) {
        super(served);
        sync();
    }

    /** The wrapper for a composer handed in by the served Compose (the same object if already wrapped). */
    public static ComposerImpl of(Composer composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(composer);
    }

    @Override
    protected void sync() {
        inserting = getInserting();
        compoundKeyHash = getCompoundKeyHash();
    }
}
