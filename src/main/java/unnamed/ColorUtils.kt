package unnamed

/** Text sizes under the label lambdas' name: ColorUtils.colorOf(16) is 16.sp as a packed TextUnit. */
object ColorUtils {
    @JvmStatic fun colorOf(sp: Int): Long = TextUnits.sp(sp)
    @JvmStatic fun toSp(sp: Int): Long = TextUnits.sp(sp)
    @JvmStatic fun sp(sp: Int): Long = TextUnits.sp(sp)
}
