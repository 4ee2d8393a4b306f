/*
 * Runnable that calls one of four static SurfaceTextureHelper methods on a stored helper, chosen
 * by action, so the call can be posted to another thread.
 */
package unnamed;

import com.telnyx.webrtc.lib.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int action;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper helper, int i) {
        this.action = i;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        SurfaceTextureHelper helper = this.helper;
        // Actions 0, 1 and 2 map to d, g and a; any other value calls c.
        switch (i) {
            case 0:
                SurfaceTextureHelper.d(helper);
                return;
            case 1:
                SurfaceTextureHelper.g(helper);
                return;
            case 2:
                SurfaceTextureHelper.a(helper);
                return;
            default:
                SurfaceTextureHelper.c(helper);
                return;
        }
    }
}
