// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: one call-quality sample, as
// handed to Call.onCallQualityChange.
package com.telnyx.webrtc.sdk.stats

/** inboundAudioLevel: level of the far end's audio, 0..1. */
class CallQualityMetrics(val inboundAudioLevel: Float)
