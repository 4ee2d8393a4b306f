package unnamed

/** WRITTEN (README "Interim pieces"): the store ViewModelSuspendAction kind 6 hands to its two ProfileRefreshJobs (see StateOwner). */
interface ProfileStore
