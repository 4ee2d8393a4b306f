package unnamed

/** Material3's ButtonDefaults under the number screen's name (ButtonStyles.defaults). */
class ButtonShapeSpec(@JvmField val defaults: androidx.compose.material3.ButtonDefaults)
