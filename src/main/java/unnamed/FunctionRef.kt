package unnamed

/** A bound method reference (BoundMethodRef) under the route bodies' name. */
interface FunctionRef
