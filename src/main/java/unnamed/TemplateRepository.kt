/*
 * Loads template categories, the template feed, per-category lists and trending lists through the
 * API service, converting each raw response with ComposeUtils and wrapping the outcome through
 * runApiCall as an ApiResult. Categories are kept in memory after the first successful load, while
 * the other loads call the service every time.
 */
package unnamed

import com.syneno.remakemefaceswapaigenerator.data.remote.service.TemplateApiService

class TemplateRepository(
    val apiService: TemplateApiService
) {

    /**
     * Stays null until a category load completes and is never cleared, so later calls return the
     * same list for the life of this repository.
     */
    private var cachedCategories: List<TemplateCategory>? = null

    suspend fun loadCategories(): ApiResult<List<TemplateCategory>> = runApiCall {
        val cache = cachedCategories

        if (cache != null) {
            cache
        } else {
            val response = apiService.fetchCategories()
            val list = ComposeUtils.toCategoryList(response)

            cachedCategories = list

            list
        }
    }

    suspend fun loadTemplateFeed(): ApiResult<TemplateFeed> = runApiCall {
        val apiResponse = apiService.fetchTemplateFeed()
        ComposeUtils.toTemplateFeed(apiResponse)
    }

    suspend fun loadTemplatesByCategory(category: String): ApiResult<List<TemplateItem>> = runApiCall {
        // Surrounding whitespace is dropped, so " Faces " and "Faces" request the same category.
        val normalizedCategory = category.trim()
        val apiResponse = apiService.fetchTemplatesByCategory(normalizedCategory)
        ComposeUtils.toTemplateList(apiResponse)
    }

    suspend fun loadTrendingTemplates(): ApiResult<List<TemplateItem>> = runApiCall {
        val apiResponse = apiService.fetchTrendingTemplates()
        ComposeUtils.toTemplateList(apiResponse)
    }
}
