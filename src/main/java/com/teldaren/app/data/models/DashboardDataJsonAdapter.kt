/*
 * Converts the dashboard JSON object to and from DashboardData by handing each of its five
 * properties to a Moshi adapter obtained once at construction. fromJson walks the object's keys
 * and matches them against options. It decodes each known value, clears one mask bit per property
 * seen, and skips unknown keys. When all five were seen it calls the constructor directly;
 * otherwise it reflects once onto Kotlin's default-arguments constructor and caches it. toJson
 * writes the five properties in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardData>() {
    /**
     * Key order fixes the index selectName returns (numbers 0, recentActivity 1, stats 2, balance
     * 3, user 4). Each index also picks the mask bit, 1 shl index, that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numbers", "recentActivity",
        "stats", "balance", "user")

    private val listOfPhoneNumberAdapter: JsonAdapter<List<PhoneNumber>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhoneNumber::class.java),
        emptySet(), "numbers")

    private val listOfActivityItemAdapter: JsonAdapter<List<ActivityItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActivityItem::class.java),
        emptySet(), "recentActivity")

    private val dashboardStatsAdapter: JsonAdapter<DashboardStats> =
        moshi.adapter(DashboardStats::class.java, emptySet(), "stats")

    /**
     * Declared nullable, so a JSON null for balance is accepted and stored. numbers,
     * recentActivity and stats throw on null instead.
     */
    private val nullableDashboardBalanceAdapter: JsonAdapter<DashboardBalance?> =
        moshi.adapter(DashboardBalance::class.java, emptySet(), "balance")

    private val nullableDashboardUserAdapter: JsonAdapter<DashboardUser?> =
        moshi.adapter(DashboardUser::class.java, emptySet(), "user")

    /**
     * Cached the first time the defaults constructor is needed. It is volatile so other threads
     * see the stored reference, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DashboardData>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("DashboardData").append(')') }

    override fun fromJson(reader: JsonReader): DashboardData {
        var numbers: List<PhoneNumber>? = null
        var recentActivity: List<ActivityItem>? = null
        var stats: DashboardStats? = null
        var balance: DashboardBalance? = null
        var user: DashboardUser? = null
        // All bits start set, and bit n is cleared when key n is read, so a bit still set marks a
        // property the JSON left out. A repeated key overwrites the earlier value and clears the
        // same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numbers = listOfPhoneNumberAdapter.fromJson(reader)
                    if (numbers == null) {
                        throw Util.unexpectedNull("numbers", "numbers", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    recentActivity = listOfActivityItemAdapter.fromJson(reader)
                    if (recentActivity == null) {
                        throw Util.unexpectedNull("recentActivity", "recentActivity", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    stats = dashboardStatsAdapter.fromJson(reader)
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    balance = nullableDashboardBalanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    user = nullableDashboardUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were present.
        // Example: JSON with only numbers and stats leaves mask 0xfffffffa, which takes the
        // reflective path.
        if (mask0 == 0xffffffe0.toInt()) {
            // Every property was read, so the constructor is invoked directly
            @Suppress("UNCHECKED_CAST") return DashboardData(
                numbers as List<PhoneNumber>,
                recentActivity as List<ActivityItem>,
                stats as DashboardStats,
                balance,
                user
            )
        } else {
            // The extra Int and marker parameters select Kotlin's default-arguments constructor.
            // It applies the declared default for each parameter whose mask bit is still set and
            // ignores the null passed for it.
            val localConstructor: Constructor<DashboardData> = this.constructorRef ?:
                DashboardData::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    DashboardStats::class.java,
                    DashboardBalance::class.java,
                    DashboardUser::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                numbers,
                recentActivity,
                stats,
                balance,
                user,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five names. For a null balance or user, whether the pair appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DashboardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numbers")
        listOfPhoneNumberAdapter.toJson(writer, value.numbers)
        writer.name("recentActivity")
        listOfActivityItemAdapter.toJson(writer, value.recentActivity)
        writer.name("stats")
        dashboardStatsAdapter.toJson(writer, value.stats)
        writer.name("balance")
        nullableDashboardBalanceAdapter.toJson(writer, value.balance)
        writer.name("user")
        nullableDashboardUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
