package unnamed

import com.syneno.remakemefaceswapaigenerator.data.remote.service.ConfigApiService
import kotlinx.coroutines.CancellationException

/** Fetches the app's remote config from the backend, parses it with ConfigParser and keeps the last one as [current]. */
class ConfigRepository(private val configApi: ConfigApiService) {
    @Volatile
    var current: RemoteConfig? = null
        private set

    suspend fun fetch(packageName: String): ApiResult<RemoteConfig> = try {
        val config = ConfigParser.parseConfig(configApi.fetchConfig(packageName).data)
            ?: throw IllegalStateException("Invalid config payload: data is empty")
        current = config
        ApiResult.Success(config)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Error(ExceptionMapper.map(e))
    }
}
