/*
 * Runs one of two static operations of DefaultHeartBeatController on a held controller, so either
 * can be submitted wherever a Callable is accepted.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        int i = this.kind;
        DefaultHeartBeatController controller = this.controller;
        // Kind 0 calls a; every other kind calls d, and IOException or JSONException from either
        // reaches the caller of call.
        switch (i) {
            case 0:
                return DefaultHeartBeatController.a(controller);
            default:
                return DefaultHeartBeatController.d(controller);
        }
    }
}
