package unnamed

import com.syneno.remakemefaceswapaigenerator.data.remote.service.TemplateApiService
import kotlin.coroutines.cancellation.CancellationException

class TemplateRepository(
    val apiService: TemplateApiService
) {

    /**
     * This is set only after a successful fetch, so a failed load leaves it null and the next call
     * retries. An empty list still counts as cached.
     */
    private var cachedCategories: List<TemplateCategory>? = null

    suspend fun loadCategories(): ApiResult<List<TemplateCategory>> {
        return try {
            val cache = cachedCategories

            if (cache != null) {
                ApiResult.Success(cache)
            } else {
                val response = apiService.fetchCategories()
                val list = ComposeUtils.toCategoryList(response)

                cachedCategories = list

                ApiResult.Success(list)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Error(
                ExceptionMapper.map(e)
            )
        }
    }

    /**
     * Unlike categories, the feed is never cached, and each call hits the service.
     */
    suspend fun loadTemplateFeed(): ApiResult<TemplateFeed> {
        return try {
            val apiResponse = apiService.fetchTemplateFeed()
            val list = ComposeUtils.toTemplateFeed(apiResponse)

            ApiResult.Success(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Error(
                ExceptionMapper.map(e)
            )
        }
    }

    suspend fun loadTemplatesByCategory(category: String): ApiResult<List<TemplateItem>> {
        return try {
            // Trimming makes " portrait " and "portrait" request the same category.
            val normalizedCategory = category.trim()
            val apiResponse = apiService.fetchTemplatesByCategory(normalizedCategory)
            val list = ComposeUtils.toTemplateList(apiResponse)

            ApiResult.Success(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Error(
                ExceptionMapper.map(e)
            )
        }
    }

    suspend fun loadTrendingTemplates(): ApiResult<List<TemplateItem>> {
        return try {
            val apiResponse = apiService.fetchTrendingTemplates()
            val list = ComposeUtils.toTemplateList(apiResponse)

            ApiResult.Success(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Error(
                ExceptionMapper.map(e)
            )
        }
    }
}
