/*
 * Turns a coroutine scope holder into a new media player listener bound to the stored player,
 * passing the variant through as the listener's mode. Variants 0 and 1 map to themselves, and any
 * other value, negatives included, maps to 2.
 */
package unnamed;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerCallback implements Function1 {
    public final int variant;
    public final MediaPlayer player;

    public MediaPlayerCallback(MediaPlayer mediaPlayer, int i) {
        this.variant = i;
        this.player = mediaPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MediaPlayer mediaPlayer = this.player;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
        switch (i) {
            case 0:
                // `getClass` makes a null holder throw NullPointerException before any listener is
                // built.
                coroutineScopeHolder.getClass();
                return new MediaPlayerListener(coroutineScopeHolder, mediaPlayer, 0);
            case 1:
                coroutineScopeHolder.getClass();
                return new MediaPlayerListener(coroutineScopeHolder, mediaPlayer, 1);
            // Every variant other than 0 and 1 produces mode 2.
            default:
                coroutineScopeHolder.getClass();
                return new MediaPlayerListener(coroutineScopeHolder, mediaPlayer, 2);
        }
    }
}
