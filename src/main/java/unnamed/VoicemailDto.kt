package unnamed

/** VoicemailRepository's name for the voicemail model the API returns. */
typealias VoicemailDto = com.teldaren.app.data.models.Voicemail
