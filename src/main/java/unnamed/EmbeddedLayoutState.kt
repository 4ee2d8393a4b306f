package unnamed

/** The scope the region rows' content (ComposeContentLambda cases 24, 25) is drawn in, under the screens' name. */
interface EmbeddedLayoutState
