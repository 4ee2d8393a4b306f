package unnamed

import com.teldaren.app.data.models.Voicemail

/** A voicemail in the call history. */
class VoicemailListItem(@JvmField val voicemail: Voicemail) : DatedItem(voicemail.createdAt)
