package unnamed

/** WRITTEN (README "Interim pieces"): the overlay's navigator as ViewModelSuspendAction kind 4 takes it (see NavigatorBase). */
abstract class OverlayNavigator : NavigatorBase()
