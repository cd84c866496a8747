package functions

/** A no-argument supplier, implemented by the kind-dispatching provider classes. */
interface NoArgSupplier : () -> Any?
