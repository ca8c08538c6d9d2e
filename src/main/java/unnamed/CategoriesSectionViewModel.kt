package unnamed

import androidx.compose.runtime.mutableStateOf
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The home tab's categories section: loads the categories over the defaults (CoroutineStateMachine kind 2). */
class CategoriesSectionViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    val uiState = mutableStateOf(CategoriesSectionUiState(CategoriesSectionStatus.Loading, DefaultCategories.ITEMS, null))

    init {
        load()
    }

    fun currentState(): CategoriesSectionUiState = uiState.value

    fun load() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }
}

/** The categories section's state; error is set when the load failed and the defaults are shown. */
data class CategoriesSectionUiState(val status: CategoriesSectionStatus, val items: List<*>, val error: CategoriesLoadError?) {
    companion object {
        /** A set mask bit keeps that field of state: 1 status, 2 items, 4 error. */
        @JvmStatic
        fun copyWithDefaults(state: CategoriesSectionUiState, status: CategoriesSectionStatus?, items: List<*>?, error: CategoriesLoadError?, mask: Int) =
            CategoriesSectionUiState(
                if (mask and 1 != 0) state.status else status!!,
                if (mask and 2 != 0) state.items else items!!,
                if (mask and 4 != 0) state.error else error,
            )
    }
}

enum class CategoriesSectionStatus { Loading, Ready }

/** The categories section's load failure. */
class CategoriesLoadError

/** A category card: its id, the title shown when name is null, its palette, name and image. */
data class CategoryItem(
    val id: String?,
    val titleRes: Int,
    val palette: CategoryPalette,
    val name: String?,
    val imageUrl: String?,
)

/** The category cards' colours (ARGB), used in turn. */
enum class CategoryPalette(val background: Long, val accent: Long) {
    Peach(0xFFFFE3D3, 0xFFFF7A45),
    Lavender(0xFFE9E3FF, 0xFF7B61FF),
    Mint(0xFFDDF7EC, 0xFF1FAF7A),
    Sky(0xFFDDEEFF, 0xFF2F80ED),
}

/** The categories shown before and instead of the API's. */
object DefaultCategories {
    @JvmField
    val ITEMS: List<CategoryItem> = listOf(
        CategoryItem("portrait", R.string.view_all_categories_untitled, CategoryPalette.Peach, "Portrait", null),
        CategoryItem("fantasy", R.string.view_all_categories_untitled, CategoryPalette.Lavender, "Fantasy", null),
        CategoryItem("vintage", R.string.view_all_categories_untitled, CategoryPalette.Mint, "Vintage", null),
        CategoryItem("couple", R.string.view_all_categories_untitled, CategoryPalette.Sky, "Couple", null),
    )
}
