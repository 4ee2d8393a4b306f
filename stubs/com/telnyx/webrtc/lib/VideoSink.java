// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: receiver of video frames.
package com.telnyx.webrtc.lib;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
