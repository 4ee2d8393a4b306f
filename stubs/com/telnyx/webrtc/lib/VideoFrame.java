// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: one video frame. No pixels
// are kept; the stand-in has no video pipeline.
package com.telnyx.webrtc.lib;

public class VideoFrame {
    public final long timestampNs;

    public VideoFrame(long timestampNs) {
        this.timestampNs = timestampNs;
    }
}
