package unnamed

// Names only the phone-number and settings files use.
