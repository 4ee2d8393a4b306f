/*
 * Turns a decoded drawable into a bitmap, circle-crops it once per entry in transformationList,
 * and returns a new outcome that keeps the original sampling flag, data source and cache key. An
 * existing BitmapDrawable's bitmap is reused when its config is in SupportedConfigs.configs.
 * Otherwise the drawable is rendered through drawableToBitmap with the request's config, size,
 * scale and inexact-size setting.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.math.min

class TransformationRunner(
    private val logger: ImageEngine,
    private val result: DrawableOutcome,
    private val request: RenderOptions,
    private val transformationList: List<BitmapTransform>,
    private val context: ChargeRequest,
    private val scope: RequestInfo
) {
    fun transform(scope: CoroutineScope): DrawableOutcome {
        val options = request

        val drawable = result.drawable
        var bitmap = if (drawable is BitmapDrawable) {
            val exist = drawable.bitmap
            // A null config is treated as ARGB_8888 for the support check.
            val config = exist.config ?: Bitmap.Config.ARGB_8888
            if (config in SupportedConfigs.configs) {
                exist
            } else {
                drawableToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
            }
        } else {
            drawableToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
        }

        for (transformation in transformationList) {
            // Each transformation crops the bitmap to a centered circle
            val size = options.size
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // The output is a square of the shorter side. For example, a 300x200 bitmap gives a
            // 200x200 output with radius 100, and drawing at (100-150, 100-100) = (-50, 0) centres
            // it, cutting 50 px from each side.
            val diameter = min(bitmap.width, bitmap.height)
            val radius = diameter / 2f
            val output = Bitmap.createBitmap(diameter, diameter, bitmap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            canvas.drawCircle(radius, radius, radius, paint)
            // SRC_IN keeps bitmap pixels only where the circle was drawn, so the corners stay
            // transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, radius - bitmap.width / 2f, radius - bitmap.height / 2f, paint)
            bitmap = output
            // Checked after each pass, so a cancelled coroutine stops between transformations by
            // throwing CancellationException.
            scope.coroutineContext.ensureActive()
        }

        // The drawable uses the resources of the field scope's androidContext, not the coroutine
        // scope passed in.
        return DrawableOutcome(
            drawable = BitmapDrawable(this.scope.androidContext.resources, bitmap),
            isSampled = result.isSampled,
            dataSource = result.dataSource,
            cacheKey = result.cacheKey
        )
    }
}
