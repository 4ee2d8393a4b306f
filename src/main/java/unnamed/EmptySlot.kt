package unnamed

/** The empty slot's marker as wn0.nextSlot gives it (the served Composer.Empty, under ComposeContentLambda2's type). */
class EmptySlot internal constructor()
