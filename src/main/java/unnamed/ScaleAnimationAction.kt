package unnamed

import androidx.compose.material3.a

/**
 * Animates the owner's primary or secondary animation, when one is present, toward target, with
 * the spec chosen by whether the owner is pressed.
 */
class ScaleAnimationAction(private val owner: AnimatedThumb, private val target: Float) {

    suspend fun animatePrimary() {
        owner.primaryAnim?.animateTo(target, if (owner.isPressed) a.b_2 else a.c_2)
    }

    suspend fun animateSecondary() {
        owner.secondaryAnim?.animateTo(target, if (owner.isPressed) a.b_2 else a.c_2)
    }
}
