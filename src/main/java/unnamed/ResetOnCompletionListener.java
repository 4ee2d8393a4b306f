/*
 * MediaPlayer completion listener that clears a MutableState once playback finishes.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class ResetOnCompletionListener
    implements MediaPlayer.OnCompletionListener {

    public final int kind;
    public final MutableState state;

    public ResetOnCompletionListener(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Every kind value, whether 0, 1 or anything else, sets the state to null, so kind does
        // not change the outcome.
        switch (this.kind) {
        case 0:
            this.state.setValue(null);
            return;
        case 1:
            this.state.setValue(null);
            return;
        default:
            this.state.setValue(null);
            return;
        }
    }
}
