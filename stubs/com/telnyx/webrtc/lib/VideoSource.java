// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: a video source that frames
// are handed to. It keeps the last frame and a count; there is no encoder behind it.
package com.telnyx.webrtc.lib;

public class VideoSource {
    private VideoFrame lastFrame;
    private long framesReceived;

    /** Hands one frame to the source (the app's frame sink forwards every frame here). */
    public static void b(VideoSource source, VideoFrame frame) {
        synchronized (source) {
            source.lastFrame = frame;
            source.framesReceived++;
        }
    }

    public synchronized VideoFrame getLastFrame() {
        return lastFrame;
    }

    public synchronized long getFramesReceived() {
        return framesReceived;
    }
}
