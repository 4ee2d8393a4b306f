/*
 * Reads and writes DashboardStats as a JSON object of three integer counters through one shared
 * Int adapter. fromJson records in a bit mask which counters appeared. If all three did, it builds
 * the object directly; otherwise it invokes the defaults constructor, reflected once and cached,
 * so missing counters take their declared value of 0. Unknown keys are skipped, and a JSON null
 * for a counter throws.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardStats>() {
    /**
     * The position in this list is both the selectName result and the mask bit: callsToday 0
     * (0x1), unreadMessages 1 (0x2), unreadVoicemails 2 (0x4).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("callsToday", "unreadMessages", "unreadVoicemails")

    /**
     * One Int adapter is reused for all three counters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "callsToday")

    @Volatile
    private var constructorRef: Constructor<DashboardStats>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("DashboardStats").append(')') }

    override fun fromJson(reader: JsonReader): DashboardStats {
        // Starting at 0 rather than null does not decide the result for a missing counter. Its
        // mask bit stays set, and the constructor supplies the default instead.
        var callsToday: Int? = 0
        var unreadMessages: Int? = 0
        var unreadVoicemails: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    callsToday = intAdapter.fromJson(reader)
                    if (callsToday == null) {
                        throw Util.unexpectedNull("callsToday", "callsToday", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    unreadMessages = intAdapter.fromJson(reader)
                    if (unreadMessages == null) {
                        throw Util.unexpectedNull("unreadMessages", "unreadMessages", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    unreadVoicemails = intAdapter.fromJson(reader)
                    if (unreadVoicemails == null) {
                        throw Util.unexpectedNull("unreadVoicemails", "unreadVoicemails", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. Example: {"callsToday":3} leaves mask
        // 0xfffffffe, so the reflective path builds DashboardStats(3, 0, 0) from the defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return DashboardStats(
                callsToday = callsToday ?: 0,
                unreadMessages = unreadMessages ?: 0,
                unreadVoicemails = unreadVoicemails ?: 0,
            )
        } else {
            // The four primitive Ints are the three counters plus the mask, followed by the
            // marker, matching Kotlin's default-arguments constructor.
            val localConstructor: Constructor<DashboardStats> = this.constructorRef ?:
                DashboardStats::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                callsToday,
                unreadMessages,
                unreadVoicemails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DashboardStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callsToday")
        intAdapter.toJson(writer, value.callsToday)
        writer.name("unreadMessages")
        intAdapter.toJson(writer, value.unreadMessages)
        writer.name("unreadVoicemails")
        intAdapter.toJson(writer, value.unreadVoicemails)
        writer.endObject()
    }
}
