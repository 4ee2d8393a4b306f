/*
 * Holds the two values a number's detail screen is read by: a flag for whether the IVR config has
 * loaded, and that config. Both are fixed when the object is built.
 */
package unnamed;

import com.teldaren.app.data.models.IVRConfig;

/** The number detail state as ViewModelSuspendAction kind 7 reads it (fields): whether the IVR config loaded, and it. */
public abstract class NumberDetailState {
    public final boolean loaded;
    public final IVRConfig ivrConfig;

    protected NumberDetailState(boolean loaded, IVRConfig ivrConfig) {
        this.loaded = loaded;
        this.ivrConfig = ivrConfig;
    }
}
