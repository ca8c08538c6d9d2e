package unnamed

/** What AuthRequestHandler sends to /v1/flags: the flag's description, the image URL and the feature. */
data class Credentials2(val description: String, val imageUrl: String, val feature: String)
