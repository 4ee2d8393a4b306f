package unnamed

/** Written: the selection a text item of ComposeLambdaWrapper2 (case 3) compares its index with; no caller in the tree makes that case. */
interface SelectionState
