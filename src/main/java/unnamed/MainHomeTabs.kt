/*
 * Draws the body of the tab it is given. Home is a scrolling column of paired quick-action tiles,
 * a trending carousel, a row of category chips and paired recent templates. Explore is a
 * two-column lazy grid of category cards and every template. More is ProfileScreen. The data comes
 * from the home view model's state, read once per composition, and from a
 * CategoriesSectionViewModel that Explore remembers. Taps change nothing here: they call the
 * caller's lambdas with a template's image URL, a CategoryItem or an ActiveScreen.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syneno.remakemefaceswapaigenerator.R

// The hub's tab content (ux1.p). The home tab shows the home view model's quick actions,
// trending templates, categories and recent templates; explore shows the categories section's
// cards and the templates as a grid; more is the profile screen (ProfileScreen).

/**
 * Quick actions open [onOpenPrimary] (single face swap), [onOpenSecondary] (multiple face swap),
 * [onOpenTertiary] (AI image) and [onOpenQuaternary] (object remover). A template hands its image
 * URL to [onTemplate]; a category, or a "See all" screen, goes to [onSubmit].
 */
@Composable
fun MainHomeTabs(
    tab: HomeTab, grid: LazyGridState, list: LazyListState, carousel: LazyListState, home: HomeViewModel,
    scroll: ScrollState, onOpenPrimary: () -> Any?, onTemplate: (Any?) -> Any?, onOpenSecondary: () -> Any?, onAiTemplate: (Any?, Any?) -> Any?,
    onSubmit: (Any?) -> Any?, onOpenTertiary: () -> Any?, onOpenQuaternary: () -> Any?, modifier: Modifier,
) {
    val state = home.currentState()
    // sectionTile's when is exhaustive over these four HomeSection values. A new section therefore
    // fails to compile there, and once added there it would throw NoSuchElementException at
    // getValue below unless it is also mapped here.
    val opens = mapOf(
        HomeSection.SingleFaceSwap to onOpenPrimary, HomeSection.MultipleFaceSwap to onOpenSecondary,
        HomeSection.AiGenerative to onOpenTertiary, HomeSection.ObjectRemover to onOpenQuaternary,
    )
    // Created outside the when, so it outlives tab switches; it keys the Explore view model's
    // remember.
    val scope = rememberCoroutineScope()
    when (tab) {
        // Scrolls by the caller's ScrollState, so the caller keeps the position; 96dp of bottom
        // padding follows the last row.
        HomeTab.Home -> Column(modifier.fillMaxWidth().verticalScroll(scroll).padding(bottom = 96.dp)) {
            // Pairs quick actions into rows. Example: five actions give rows of 2, 2 and 1. The
            // lone last tile still has weight 1, so it fills the whole row.
            state.quickActions.chunked(2).forEach { pair ->
                Row(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), Arrangement.spacedBy(12.dp)) {
                    // Each element is cast to HomeSection, so quickActions must hold only
                    // HomeSection values or the cast throws.
                    pair.forEach { section ->
                        Tile(sectionTile(section as HomeSection), opens.getValue(section), Modifier.weight(1f).height(110.dp))
                    }
                }
            }
            // "See all" sends ActiveScreen.ViewAllTrending through onSubmit, the same lambda a
            // category tap uses, so onSubmit receives both ActiveScreen values and CategoryItems.
            SectionTitle(stringResource(R.string.main_home_section_trending)) { onSubmit(ActiveScreen.ViewAllTrending) }
            // carousel is the caller's LazyListState, so its scroll offset lives outside this
            // function.
            LazyRow(state = carousel, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.trendingTemplates) { item -> TemplateTile(item as TemplateItem, onTemplate, Modifier.size(150.dp, 200.dp)) }
            }
            SectionTitle(stringResource(R.string.main_home_section_categories)) { onSubmit(ActiveScreen.ViewAllCategories) }
            // The chips sit in a plain Row with its own remembered ScrollState, so unlike the
            // carousel their position is lost whenever the Home branch leaves composition; all
            // chips are composed at once.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
                for (category in state.categories) CategoryChip(category as CategoryItem, onSubmit, Modifier)
            }
            // A null onSeeAll: the recent section has no "See all".
            SectionTitle(stringResource(R.string.main_home_section_recent), null)
            state.recentTemplates.chunked(2).forEach { pair ->
                Row(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), Arrangement.spacedBy(12.dp)) {
                    pair.forEach { item -> TemplateTile(item as TemplateItem, onTemplate, Modifier.weight(1f).height(180.dp)) }
                    // A one-item pair gets a Spacer of equal weight, so the tile stays half width;
                    // three recent templates give one full row and one half-filled row.
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
        HomeTab.Explore -> {
            // Lives only while the Explore branch is composed; switching to another tab forgets
            // it, and coming back builds a new one on the same scope.
            val section = remember(scope) { CategoriesSectionViewModel(scope) }
            // Two fixed columns, scrolled by the caller's LazyGridState, with 96dp of bottom
            // content padding.
            LazyVerticalGrid(
                GridCells.Fixed(2), modifier.fillMaxSize(), grid, PaddingValues(16.dp, 16.dp, 16.dp, 96.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // GridItemSpan(2) stretches the header across both columns.
                item(span = { GridItemSpan(2) }) { SectionTitle(stringResource(R.string.main_home_explore_title), null) }
                // The cards come from the section model's state as read during composition; each
                // item must be a CategoryItem.
                items(section.currentState().items) { CategoryCard(it as CategoryItem, onSubmit) }
                item(span = { GridItemSpan(2) }) { SectionTitle(stringResource(R.string.main_home_section_trending), null) }
                // Trending and recent are joined, so a template in both lists appears twice; no
                // keys are given, so items are tracked by position.
                items(state.trendingTemplates + state.recentTemplates) { item ->
                    TemplateTile(item as TemplateItem, onTemplate, Modifier.fillMaxWidth().height(180.dp))
                }
            }
        }
        // Only this branch uses list, handing it to ProfileScreen.
        HomeTab.More -> ProfileScreen(list, modifier)
    }
}

/** A quick action's tile: its feature's name and line. */
fun sectionTile(section: HomeSection): InfoTile = when (section) {
    // Every quick-action tile carries only resource ids, so it shows those strings and, having no
    // imageUrl, the placeholder.
    HomeSection.SingleFaceSwap -> InfoTile(R.string.single_face_swap_header_title, R.string.single_face_swap_header_subtitle, null, null, null)
    HomeSection.MultipleFaceSwap -> InfoTile(R.string.multiple_face_swap_title, R.string.multiple_face_swap_subtitle, null, null, null)
    HomeSection.AiGenerative -> InfoTile(R.string.main_home_feature_ai_image, R.string.main_home_feature_ai_image_subtitle, null, null, null)
    HomeSection.ObjectRemover ->
        InfoTile(R.string.main_home_feature_object_remover, R.string.main_home_feature_object_remover_subtitle, null, null, null)
}

/** A template's tile; a tap hands its image URL on. */
@Composable
fun TemplateTile(item: TemplateItem, onTemplate: (Any?) -> Any?, modifier: Modifier) {
    // A non-blank item.title wins over the untitled resource, following InfoTile's rule; a tap
    // passes item.imageUrl to onTemplate.
    Tile(InfoTile(R.string.view_all_categories_untitled, null, item.title, null, item.imageUrl), click { onTemplate(item.imageUrl) }, modifier)
}

/** A tile drawn by ComposeHelpers.renderInfoTile. */
@Composable
private fun Tile(item: InfoTile, onClick: () -> Any?, modifier: Modifier) {
    // Wraps the Compose modifier in sq2 and the current composer in ag0, with isActive and
    // isLegacy false and both flag words zero.
    ComposeHelpers.renderInfoTile(item, onClick, sq2(modifier), false, false, ag0(currentComposer), 0, 0)
}

/**
 * Returns a function object whose invoke calls block and returns its result.
 */
fun click(block: () -> Any?): () -> Any? = object : () -> Any? {
    override fun invoke(): Any? = block()
}

/** A category's name, through ComposeHelpers.findDisplayName (its name, else its title resource). */
@Composable
fun categoryName(category: CategoryItem): String =
    ComposeHelpers.findDisplayName(LocalContext.current, category.id.orEmpty(), listOf(category), emptyList<Any>(), emptyList<Any>())
        ?: category.id.orEmpty()

/** A category chip; a tap opens its templates. */
@Composable
private fun CategoryChip(category: CategoryItem, onSubmit: (Any?) -> Any?, modifier: Modifier) {
    // Background and click area both take in the padding, since it is applied last.
    Box(
        modifier
            .background(Color(0x1FFFFFFF), RoundedCornerShape(20.dp))
            .clickable { onSubmit(category) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) { Text(categoryName(category), color = Color.White) }
}

/** A category card in its palette's colours; a tap opens its templates. */
@Composable
fun CategoryCard(category: CategoryItem, onSubmit: (Any?) -> Any?) {
    // toInt() feeds Color's Int constructor, which reads each palette value as packed ARGB.
    Box(
        Modifier.fillMaxWidth().height(72.dp)
            .background(Color(category.palette.background.toInt()), RoundedCornerShape(18.dp))
            .clickable { onSubmit(category) }
            .padding(14.dp),
        contentAlignment = Alignment.BottomStart,
    ) { Text(categoryName(category), color = Color(category.palette.accent.toInt())) }
}

/**
 * A full-width rounded row; the whole padded area is clickable and calls onClick.
 */
@Composable
fun MoreRow(title: String, onClick: () -> Unit) {
    Text(
        title, color = Color.White,
        modifier = Modifier.fillMaxWidth().background(Color(0x1FFFFFFF), RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(16.dp),
    )
}
