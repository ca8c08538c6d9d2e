package unnamed

/** A provider of one dependency (ProviderFactory builds them by id for ServiceLocator's lazies). */
interface Producer : () -> Any?
