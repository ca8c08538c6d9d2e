package unnamed

/** Starts the ads SDK once consent allows it. */
object AdsInitializer
