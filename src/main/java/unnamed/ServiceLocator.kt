/*
 * Holds the app's dependencies as lazies that ProviderFactory builds by numeric id; each one is
 * built when its value is first read and reused after that. The typed getters cast a lazy's
 * untyped value to the class they expect, so an id that does not match its cast shows up as a
 * ClassCastException on that first call. The report, config and auth repositories are built from
 * the NetworkModule lazy (id 8), and the task token repository is built from ApiClient2 (id 16),
 * so reading any of them also builds those.
 */
package unnamed

import android.content.SharedPreferences
import com.syneno.remakemefaceswapaigenerator.data.remote.service.TemplateApiService

/**
 * The app's service locator: one lazy per dependency that ProviderFactory builds by id, and the
 * repositories the view models ask for.
 */
object ServiceLocator {
    @JvmField val requestCode = lazy(ProviderFactory(0))
    @JvmField val installId = lazy(ProviderFactory(1))
    @JvmField val ads = lazy(ProviderFactory(2))
    @JvmField val generationPrefs = lazy(ProviderFactory(3))
    @JvmField val networkModule = lazy(ProviderFactory(8))
    @JvmField val nsfwCheckUseCase = lazy(ProviderFactory(9))
    @JvmField val templateApi = lazy(ProviderFactory(10))
    @JvmField val templateLoader = lazy(ProviderFactory(11))
    @JvmField val templateLookup = lazy(ProviderFactory(12))
    @JvmField val templateFetcher = lazy(ProviderFactory(13))
    @JvmField val templateQuery = lazy(ProviderFactory(14))
    @JvmField val authUseCase = lazy(ProviderFactory(15))
    @JvmField val apiClient2 = lazy(ProviderFactory(16))
    @JvmField val statusClientHolder = lazy(ProviderFactory(17))
    @JvmField val faceJobClient = lazy(ProviderFactory(18))
    @JvmField val authRequestHandler = lazy(ProviderFactory(19))
    @JvmField val faceSwapStatusParser = lazy(ProviderFactory(20))
    @JvmField val multiFaceRepository = lazy(ProviderFactory(21))
    @JvmField val imageGenStatusFetcher = lazy(ProviderFactory(22))
    @JvmField val nsfwChecker = lazy(ProviderFactory(23))
    @JvmField val templateRepository = lazy(ProviderFactory(24))
    @JvmField val statusUseCase = lazy(ProviderFactory(25))
    @JvmField val faceJobStarter = lazy(ProviderFactory(26))
    @JvmField val faceJobPoller = lazy(ProviderFactory(27))
    @JvmField val faceJobResultLoader = lazy(ProviderFactory(28))
    @JvmField val apiClientHolder = lazy(ProviderFactory(29))

    /**
     * reportRepository is public and is itself a Lazy, so callers read reportRepository.value; the
     * repositories below it are private and reached only through their getters.
     */
    @JvmField val reportRepository = lazy { ReportRepository((networkModule.value as NetworkModule).reportApi) }
    private val configRepository by lazy { ConfigRepository((networkModule.value as NetworkModule).configApi) }
    private val authRepository by lazy {
        val network = networkModule.value as NetworkModule
        AuthRepository(network.authApi, network.userApi)
    }
    private val taskTokens by lazy { TaskTokenRepository(getApiClient2()) }

    /**
     * getInstance gives Java callers the object itself.
     */
    @JvmStatic fun getInstance(): ServiceLocator = this

    @JvmStatic fun getApiClient2(): ApiClient2 = apiClient2.value as ApiClient2

    @JvmStatic fun getStatusClient(): StatusClient = statusClientHolder.value as StatusClient

    /** The remote config fetched at start, or null before it arrives. */
    val remoteConfig: RemoteConfig? get() = configRepository.current

    fun remoteConfig(): ConfigRepository = configRepository

    /**
     * remoteConfig() and config() both return the same configRepository instance.
     */
    fun config(): ConfigRepository = configRepository

    fun auth(): AuthRepository = authRepository

    fun taskTokenRepository(): TaskTokenRepository = taskTokens

    /**
     * taskRepository returns the id 26 instance (faceJobStarter), the same object on every call.
     */
    fun taskRepository(): TaskRepository = faceJobStarter.value as TaskRepository

    fun prefs(): SharedPreferences = generationPrefs.value as SharedPreferences

    fun templates(): TemplateApiService = templateApi.value as TemplateApiService
}
