/*
 * Merges saved state for registered saved-state handles. restoreState consumes the registry's
 * bundle under a fixed key at most once per cycle and layers it over any earlier restored bundle.
 * saveState adds each handle's current non-empty bundle on top of that restored state, then clears
 * the restored flag. A later restoreState therefore consumes the registry again. The handles view
 * model is created lazily, and restoreState forces its creation.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandlesVM;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements StateBundleProvider {
    public final StateRegistry registry;
    public final LazyValue handlesVm;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(StateRegistry registry, ViewModelOwner viewModelFactory) {
        registry.getClass();
        this.registry = registry;
        this.handlesVm = new LazyValue(new HandlesVmFactory(viewModelFactory, 2));
    }

    @Override
    public final Bundle saveState() {
        Bundle result = ComposableLambdas.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle saved = this.restoredState;
        if (saved != null) {
            result.putAll(saved);
        }
        // Handle bundles are written after the restored state, so a handle's current state
        // replaces the restored entry under the same key.
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVM) this.handlesVm.getValue()).c.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((BundleSaver) ((HandleEntry) entry.getValue()).holder.provider).save();
            // Empty handle bundles are skipped, so they do not overwrite a restored entry with
            // nothing.
            if (!state.isEmpty()) {
                key.getClass();
                result.putBundle(key, state);
            }
        }
        this.restored = false;
        return result;
    }

    public final void restoreState() {
        if (!this.restored) {
            // Consumes the registry's saved bundle under the fixed key; it may be null when
            // nothing was saved.
            Bundle data = this.registry.consumeRestored("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle restored = ComposableLambdas.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
            Bundle saved = this.restoredState;
            if (saved != null) {
                restored.putAll(saved);
            }
            if (data != null) {
                // The newly consumed data is put after the earlier restored state, so its keys win
                // on conflict.
                restored.putAll(data);
            }
            this.restoredState = restored;
            this.restored = true;
            this.handlesVm.getValue();
        }
    }
}
