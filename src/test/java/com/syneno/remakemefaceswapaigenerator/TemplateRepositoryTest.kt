/*
 * Exercises TemplateRepository and the template API service from ServiceLocator against the test
 * backend's fixed catalogue. The catalogue holds five categories and eight templates, plus
 * trending and recent lists and a 404 for an unknown category.
 */
package com.syneno.remakemefaceswapaigenerator

import com.syneno.remakemefaceswapaigenerator.data.remote.service.TemplateApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceLocator
import unnamed.ApiResult
import unnamed.HttpError
import unnamed.NetworkModule
import unnamed.TemplateRepository

@RunWith(RobolectricTestRunner::class)
class TemplateRepositoryTest {
    private fun api() = ServiceLocator.templates()

    @Test
    fun templatesCategoriesFeedAndTrending() = runBlocking {
        TestBackend.server
        val repo = TemplateRepository(api())
        val categories = (repo.loadCategories() as ApiResult.Success).data
        assertEquals(listOf("portrait", "fantasy", "vintage", "couple", "sport"), categories.map { it.categoryId })
        assertEquals("Portrait", categories[0].displayName)
        // assertSame passes only when the second load returns the very same list instance, so
        // categories are kept after the first success.
        assertSame(categories, (repo.loadCategories() as ApiResult.Success).data)

        // The feed bundles the categories with trending and recent templates; the recent entries
        // carry people labels too.
        val feed = (repo.loadTemplateFeed() as ApiResult.Success).data
        assertEquals(5, feed.categories.size)
        assertEquals(listOf("t-astronaut", "t-knight", "t-studio", "t-wedding"), feed.trending.map { it.id })
        assertEquals("t-surfer", feed.recent.first().id)
        assertEquals(listOf("female"), feed.recent.first().peopleLabels)

        // The padded, capitalised " Fantasy " still finds the fantasy category, so spaces and case
        // do not change the lookup.
        val byCategory = (repo.loadTemplatesByCategory(" Fantasy ") as ApiResult.Success).data
        val astronaut = byCategory.first()
        assertEquals(listOf("t-astronaut", "t-knight"), byCategory.map { it.id })
        assertEquals(listOf("fantasy", "Astronaut", listOf("male"), 1), listOf(astronaut.category, astronaut.title, astronaut.peopleLabels, astronaut.order))
        // An unknown category comes back as an Error that wraps an HttpError with status 404, not
        // as an empty list.
        assertEquals(404, ((repo.loadTemplatesByCategory("nope") as ApiResult.Error).error as HttpError).statusCode)

        // The trending call gives a list equal to the feed's trending list.
        assertEquals(feed.trending, (repo.loadTrendingTemplates() as ApiResult.Success).data)
    }

    @Test
    fun homeAndAllTemplatesCalls() = runBlocking {
        TestBackend.server
        val api = api()
        val home = api.getHome()
        // The home call returns the full set of five categories, and its primary list starts with
        // the first trending template.
        assertEquals(5, home.categories!!.size)
        assertEquals("t-astronaut", home.primaryTemplates!!.first().id)
        // The secondary templates carry the same four ids that the home view model shows as
        // recent; getTemplates returns all eight.
        assertEquals(listOf("t-surfer", "t-football", "t-1920s", "t-oil"), home.secondaryTemplates!!.map { it.id })
        assertEquals(8, api.getTemplates().templates!!.size)
    }
}
