package unnamed

/** The app's remote config (ads, AI models, credits, task URLs, update and support info), built by ConfigParser. */
class RemoteConfig(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val packageName: String,
    @JvmField val ads: ConfigAds,
    @JvmField val urlGeneratePresignedUrl: String,
    @JvmField val urlTask: String,
    @JvmField val emailSupport: String,
    @JvmField val termsOfServiceUrl: String,
    @JvmField val privacyPolicyUrl: String,
    @JvmField val oneSignalAppId: String,
    @JvmField val aiModels: List<AiModel>,
    @JvmField val initialCredit: Int,
    @JvmField val isRedirect: Boolean,
    @JvmField val latestVersion: String,
    @JvmField val cancelable: Boolean,
    @JvmField val noteRedirect: String,
    @JvmField val redirectUrl: String,
)

/** An AI image model offered by the config: id is its "model" key, name its "nameModel". */
class AiModel(
    @JvmField val priceCredit: Int,
    @JvmField val order: Int,
    @JvmField val name: String,
    @JvmField val id: String,
    @JvmField val description: String,
)
