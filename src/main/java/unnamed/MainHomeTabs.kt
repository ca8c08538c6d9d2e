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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syneno.remakemefaceswapaigenerator.R

// The hub's tab content (ux1.p). The home tab shows the home view model's quick actions,
// trending templates, categories and recent templates; explore shows its categories and
// templates as a grid; more lists the features and the app's version.

/**
 * Quick actions open, in their order, [onOpenPrimary] (single face swap), [onOpenSecondary]
 * (multiple face swap), [onOpenTertiary] (AI image) and [onOpenQuaternary] (object remover). A
 * template hands its image URL to [onTemplate]; a category, or a "See all" screen, goes to [onSubmit].
 */
@Composable
fun MainHomeTabs(
    tab: HomeTab, grid: LazyGridState, list: LazyListState, carousel: LazyListState, home: HomeViewModel,
    scroll: ScrollState, onOpenPrimary: li1, onTemplate: ni1, onOpenSecondary: li1, onAiTemplate: bj1,
    onSubmit: ni1, onOpenTertiary: li1, onOpenQuaternary: li1, modifier: Modifier,
) {
    val state = home.currentState()
    val opens = listOf(onOpenPrimary, onOpenSecondary, onOpenTertiary, onOpenQuaternary)
    when (tab) {
        HomeTab.Home -> Column(modifier.fillMaxWidth().verticalScroll(scroll).padding(bottom = 96.dp)) {
            state.quickActions.chunked(2).forEachIndexed { row, pair ->
                Row(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), Arrangement.spacedBy(12.dp)) {
                    pair.forEachIndexed { column, item ->
                        val open = opens[(row * 2 + column) % opens.size]
                        Tile(item, open, Modifier.weight(1f).height(110.dp))
                    }
                }
            }
            SectionTitle(stringResource(R.string.main_home_section_trending)) { onSubmit(ActiveScreen.ViewAllTrending) }
            LazyRow(state = carousel, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.trendingTemplates) { item -> Tile(item, click { onTemplate((item as bq1).g) }, Modifier.size(150.dp, 200.dp)) }
            }
            SectionTitle(stringResource(R.string.main_home_section_categories)) { onSubmit(ActiveScreen.ViewAllCategories) }
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp)) {
                for (category in state.categories) CategoryChip(category, state.categories, onSubmit, Modifier)
            }
            SectionTitle(stringResource(R.string.main_home_section_recent), null)
            state.recentTemplates.chunked(2).forEach { pair ->
                Row(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), Arrangement.spacedBy(12.dp)) {
                    pair.forEach { item -> Tile(item, click { onTemplate((item as bq1).g) }, Modifier.weight(1f).height(180.dp)) }
                    if (pair.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
        HomeTab.Explore -> LazyVerticalGrid(
            GridCells.Fixed(2), modifier.fillMaxSize(), grid, PaddingValues(16.dp, 16.dp, 16.dp, 96.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item(span = { GridItemSpan(2) }) { SectionTitle(stringResource(R.string.main_home_section_categories), null) }
            items(state.categories) { CategoryChip(it, state.categories, onSubmit, Modifier.fillMaxWidth().height(56.dp)) }
            item(span = { GridItemSpan(2) }) { SectionTitle(stringResource(R.string.main_home_section_trending), null) }
            items(state.trendingTemplates + state.recentTemplates) { item ->
                Tile(item, click { onTemplate((item as bq1).g) }, Modifier.fillMaxWidth().height(180.dp))
            }
        }
        HomeTab.More -> LazyColumn(modifier.fillMaxSize(), list, PaddingValues(16.dp, 16.dp, 16.dp, 96.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val features = listOf(
                R.string.single_face_swap_header_title, R.string.multiple_face_swap_title,
                R.string.main_home_feature_ai_image, R.string.main_home_feature_object_remover,
            )
            items(features.indices.toList()) { index -> MoreRow(stringResource(features[index])) { opens[index]() } }
            item {
                val context = LocalContext.current
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
                Text(stringResource(R.string.main_home_version, version), color = Color.Gray, modifier = Modifier.padding(8.dp))
            }
        }
    }
}

/** A template or quick action, drawn by ComposeHelpers.renderInfoTile. */
@Composable
private fun Tile(item: Any?, onClick: li1, modifier: Modifier) {
    ComposeHelpers.renderInfoTile(item as bq1, onClick, sq2(modifier), false, false, ag0(currentComposer), 0, 0)
}

private fun click(block: () -> Any?): li1 = object : li1 {
    override fun invoke(): Any? = block()
}

/** A category, named through ComposeHelpers.findDisplayName; a tap opens its templates. */
@Composable
private fun CategoryChip(item: Any?, all: List<*>, onSubmit: ni1, modifier: Modifier) {
    val category = item as hp1
    val name = ComposeHelpers.findDisplayName(LocalContext.current, category.a, all, emptyList<Any>(), emptyList<Any>()) ?: category.a
    Box(
        modifier
            .background(Color(0x1FFFFFFF), RoundedCornerShape(20.dp))
            .clickable { onSubmit(TemplateCategory(category.a, name, null)) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) { Text(name, color = Color.White) }
}

@Composable
private fun MoreRow(title: String, onClick: () -> Unit) {
    Text(
        title, color = Color.White,
        modifier = Modifier.fillMaxWidth().background(Color(0x1FFFFFFF), RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(16.dp),
    )
}
