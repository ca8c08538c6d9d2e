package unnamed

import com.syneno.remakemefaceswapaigenerator.data.remote.service.TemplateApiService

class TemplateRepository(
    private val apiService: TemplateApiService
) {

    /**
     * This is set only after a successful fetch, so a failed load leaves it null and the next call
     * retries. An empty list still counts as cached.
     */
    private var cachedCategories: List<CategoryInfo>? = null

    suspend fun loadCategories(): RequestResult<List<CategoryInfo>> {
        return try {
            val cache = cachedCategories

            if (cache != null) {
                RequestSuccess(cache)
            } else {
                val response = apiService.fetchCategories()
                val list = ComposeUtils.toCategoryList(response)

                cachedCategories = list

                RequestSuccess(list)
            }
        } catch (e: Throwable) {
            RequestFailure(
                ExceptionMapper.map(e)
            )
        }
    }

    /**
     * Unlike categories, the feed is never cached, and each call hits the service.
     */
    suspend fun loadTemplateFeed(): RequestResult<List<TemplateInfo>> {
        return try {
            val apiResponse = apiService.fetchTemplateFeed()
            val list = ComposeUtils.toFeedTemplateList(apiResponse)

            RequestSuccess(list)
        } catch (e: Throwable) {
            RequestFailure(
                ExceptionMapper.map(e)
            )
        }
    }

    suspend fun loadTemplatesByCategory(category: String): RequestResult<List<TemplateInfo>> {
        return try {
            // Trimming makes " portrait " and "portrait" request the same category.
            val normalizedCategory = category.trim()
            val apiResponse = apiService.fetchTemplatesByCategory(normalizedCategory)
            val list = ComposeUtils.toTemplateList(apiResponse)

            RequestSuccess(list)
        } catch (e: Throwable) {
            RequestFailure(
                ExceptionMapper.map(e)
            )
        }
    }

    suspend fun loadTrendingTemplates(): RequestResult<List<TemplateInfo>> {
        return try {
            val apiResponse = apiService.fetchTrendingTemplates()
            val list = ComposeUtils.toTemplateList(apiResponse)

            RequestSuccess(list)
        } catch (e: Throwable) {
            RequestFailure(
                ExceptionMapper.map(e)
            )
        }
    }
}
