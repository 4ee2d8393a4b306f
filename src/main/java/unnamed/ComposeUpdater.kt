package unnamed

/** A layout node's property setter under the SMS picker's name (NodeSetter and SetCompositeKeyHash implement it). */
interface ComposeUpdater
