// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: helper around a camera
// texture. The app's task runs four of its routines (named a, c, d, g); with no texture here,
// each one only records that it ran.
package com.telnyx.webrtc.lib;

public class SurfaceTextureHelper {
    private final StringBuilder routinesRun = new StringBuilder();

    public static void a(SurfaceTextureHelper helper) { helper.ran('a'); }

    public static void c(SurfaceTextureHelper helper) { helper.ran('c'); }

    public static void d(SurfaceTextureHelper helper) { helper.ran('d'); }

    public static void g(SurfaceTextureHelper helper) { helper.ran('g'); }

    private synchronized void ran(char routine) {
        routinesRun.append(routine);
    }

    /** The routines run so far, in order, e.g. "dga". */
    public synchronized String getRoutinesRun() {
        return routinesRun.toString();
    }
}
