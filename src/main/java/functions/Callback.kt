package functions

/** A one-argument callback, implemented by the kind-dispatching handler classes. */
interface Callback : (Any?) -> Any?
