// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: the render thread that
// owns a GL context. No GL context exists here; the thread only remembers whether it was
// released, and the release check lets the first release go ahead.
package com.telnyx.webrtc.lib;

public class EglThread {
    /** Asked before the thread is released; true lets the release go ahead. */
    public interface ReleaseMonitor {
        boolean onRelease(EglThread eglThread);
    }

    private boolean released;

    /** Marks the thread released; true the first time, false if it already was. */
    public static boolean b(EglThread eglThread) {
        synchronized (eglThread) {
            if (eglThread.released) return false;
            eglThread.released = true;
            return true;
        }
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
