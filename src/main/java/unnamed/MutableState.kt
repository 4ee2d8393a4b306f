package unnamed

/**
 * A served MutableState under the name the tree's Java screens use without an import; it is also
 * read where they take a ReadableValue.
 */
interface MutableState : MutableValue, MessageConsumer, ValueState
