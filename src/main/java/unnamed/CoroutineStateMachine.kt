/*
 * Runs ten coroutine bodies, each a resumable state machine that drives one view model through a
 * load, report or task-creation flow. invoke gets a fresh instance from create, which copies kind
 * and target, and starts it by calling invokeSuspend with Unit. Each later resume re-enters
 * invokeSuspend with the result of the last suspending call. Every body sets label before it
 * suspends, so a resume skips the steps already done. Most bodies publish a Loading state, wait a
 * fixed delay or call a repository, then turn the ApiResult into a Ready state with items,
 * defaults or a notice.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.syneno.remakemefaceswapaigenerator.R
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.report.CreateReportRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.HomeDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.template.TemplateCategoryDto
import com.revenuecat.purchases.CustomerInfo
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Suspend lambda shared by several screens and view models; [kind] selects the body that
 * [invokeSuspend] runs and [target] holds the object that body works on.
 */
class CoroutineStateMachine : BaseSuspendLambda, BinaryFunction {
    /**
     * Both create and invokeSuspend read this. Only the ten values handled there are valid; any
     * other value makes both throw an IllegalStateException through error().
     */
    val kind: Int
    /**
     * Typed Any? so one class can carry every view model. Each body casts it to the type its kind
     * expects, so a mismatched pair fails with a ClassCastException when create or the body runs.
     */
    var target: Any? = null

    // Resume point of the state machine; the lazy scroll bodies (6 and 8) read it as the index to scroll to.
    var label: Int = 0

    /**
     * Kind and target are stored as given, and nothing checks that they match until create or
     * invokeSuspend casts target.
     */
    constructor(target: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Body for kind 26, run across up to three entries keyed by label. Label 0 publishes Loading
     * and waits 480 ms, label 1 (after the wait) asks the template repository for categories, and
     * label 2 receives that response. It then writes the ApiResult into the view model's uiState:
     * mapped categories on success, or an empty list plus a notice on failure. It returns Unit
     * once the state is written, or COROUTINE_SUSPENDED whenever a call suspends.
     */
    private fun loadCategories(result: Any?): Any? {
        val viewModel = target as ViewAllCategoriesViewModel
        val uiState = viewModel.uiState
        // Label is copied on entry. The branches below test this copy, while label itself is moved
        // forward before each suspending call.
        val currentLabel = label
        var message: String? = null
        val suspended = COROUTINE_SUSPENDED
        val response: Any?
        if (currentLabel == 2) {
            // Resumed after the repository call, so result holds its ApiResult and the Loading
            // update, wait and request are all skipped.
            response = result
        } else {
            if (currentLabel == 0) {
                // Only the first entry shows Loading; copyWithDefaults carries the other fields
                // over from the current state.
                uiState.value = ViewAllCategoriesUiState.copyWithDefaults(viewModel.currentState(), ViewAllCategoriesStatus.Loading, null, null, 2)
                // Moved to 1 before the wait so that, if the delay suspends, the resume lands on
                // the repository step instead of showing Loading again.
                label = 1
                // A suspended delay returns COROUTINE_SUSPENDED, which is handed up so the caller
                // suspends. If the delay completes at once, execution falls straight through to
                // the request.
                if (SuspendCalls.call(this) { delay(480L) } === suspended) {
                    return suspended
                }
            } else if (currentLabel == 1) {
            } else {
                // Reached for any label other than 0, 1 or 2, meaning the machine was resumed in a
                // state it never set.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val repository = ServiceLocator.templateRepository.value as TemplateRepository
            // Set to 2 before the request so that a resume delivers the response straight to the
            // mapping code below.
            label = 2
            response = SuspendCalls.call(this) { repository.loadCategories() }
            if (response === suspended) {
                return suspended
            }
        }
        // From here on, the flow is the same whether the response came back at once or through a
        // resume.
        val apiResult = response as ApiResult<*>
        val status = ViewAllCategoriesStatus.Ready
        // Stays empty on failure and when the repository returns no categories, so the screen
        // shows an empty Ready list in both cases.
        var items: List<*> = Collections.emptyList<Any>()
        if (apiResult is ApiResult.Success<*>) {
            viewModel.currentState()
            val categories = apiResult.data as List<*>
            if (!categories.isEmpty()) {
                // Palettes are handed out round-robin in the enum's declared order.
                val palettes = CategoryPalette.values()
                val list = ArrayList<CategoryItem>(categories.size)
                items = list
                var index = 0
                for (element in categories) {
                    val position = index + 1
                    // index only goes negative after wrapping past Int.MAX_VALUE, so this stops
                    // counting beyond what an Int can index.
                    if (index < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    val category = element as TemplateCategory
                    // A blank id is replaced by a one-based placeholder: the third category with
                    // id "  " gets the title "category-3".
                    var title = category.categoryId.trim().toString()
                    if (title.length == 0) {
                        title = "category-" + position
                    }
                    // With four palettes, for example, index 5 gives 5 % 4 = 1, so the sixth
                    // category reuses the second palette.
                    val palette = palettes[index % palettes.size]
                    val trimmedName = category.displayName.trim().toString()
                    // A blank name becomes null, and the untitled string resource is passed next
                    // to it in every item.
                    val displayName = if (trimmedName.length == 0) null else trimmedName
                    val rawImageUrl = category.imageUrl
                    var imageUrl: String? = null
                    // Image URLs are trimmed and kept only when something is left, so a
                    // whitespace-only URL becomes null.
                    if (rawImageUrl != null) {
                        val trimmedUrl = rawImageUrl.trim().toString()
                        if (trimmedUrl.length > 0) {
                            imageUrl = trimmedUrl
                        }
                    }
                    list.add(CategoryItem(title, R.string.view_all_categories_untitled, palette, displayName, imageUrl))
                    index = position
                }
            }
            // Success always passes null for the notice, which clears any notice from an earlier
            // failure.
            uiState.value = ViewAllCategoriesUiState(status, items, null)
        } else {
            if (apiResult !is ApiResult.Error) {
                throw NoWhenBranchMatchedException()
            }
            viewModel.currentState()
            val error = apiResult.error
            // Each ApiError case maps to one message; an error type outside these five branches
            // throws NoWhenBranchMatchedException.
            if (error == ApiError.Unauthorized) {
                message = "Unauthorized"
            } else if (error is HttpError) {
                // HTTP errors prefer a message found in the body. A null or blank body falls back
                // to the status code, so status 404 gives "HTTP 404".
                val body = error.apiMessage
                var trimmedBody: String? = if (body != null) body.trim().toString() else null
                if (trimmedBody == null) {
                    trimmedBody = ""
                }
                if (trimmedBody.length == 0) {
                    message = "HTTP " + error.statusCode
                } else {
                    // Captures the quoted value of the first "message" key, so a body {"message":
                    // " Not found "} yields "Not found" after trimming.
                    val pattern = Pattern.compile("\"message\"\\s*:\\s*\"([^\"]+)\"")
                    val match = pattern.toRegex().find(trimmedBody, 0)
                    if (match != null) {
                        val group = match.groupValues.getOrNull(1)
                        if (group != null) {
                            message = group.trim().toString()
                        }
                    }
                    // If there is no match, or the match trims to nothing, the whole trimmed body
                    // becomes the message.
                    if (message == null) {
                        message = ""
                    }
                    if (message.length <= 0) {
                        message = trimmedBody
                    }
                }
            } else if (error is ApiError.Timeout) {
                message = error.message
            } else if (error is ApiError.Connectivity) {
                message = error.message
            } else {
                if (error !is ApiError.Unknown) {
                    throw NoWhenBranchMatchedException()
                }
                message = error.message
            }
            // The notice carries the message with a true flag, and items stay empty.
            val notice = ViewAllCategoriesNotice(message, true)
            uiState.value = ViewAllCategoriesUiState(status, items, notice)
        }
        return Unit
    }

    /**
     * Body for kind 27. It uses the same label scheme and error mapping as loadCategories, with a
     * 500 ms wait and a template request wrapped in runApiCall. Each fetched template is laid over
     * an entry of ViewAllTemplatesViewModel.BASE_ITEMS, and copy keeps that entry's other fields.
     * Results go through setState rather than direct uiState writes.
     */
    private fun loadTemplates(result: Any?): Any? {
        val viewModel = target as ViewAllTemplatesViewModel
        val currentLabel = label
        val suspended = COROUTINE_SUSPENDED
        val response: Any?
        if (currentLabel == 2) {
            response = result
        } else {
            if (currentLabel == 0) {
                // Loading is shown only on the first entry, with the rest of the state copied
                // over.
                viewModel.setState(ViewAllTemplatesUiState.copyWithDefaults(viewModel.currentState(), ViewAllTemplatesStatus.Loading, null, null, null, 2))
                // Set before the wait so that a resume continues at the request.
                label = 1
                if (SuspendCalls.call(this) { delay(500L) } === suspended) {
                    return suspended
                }
            } else if (currentLabel == 1) {
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val repository = ServiceLocator.templateRepository.value as TemplateRepository
            label = 2
            // ComposeUtils.toTemplateList converts the service's raw response inside runApiCall.
            // The value that comes back is treated as the ApiResult below.
            response = SuspendCalls.call(this) { runApiCall { ComposeUtils.toTemplateList(repository.apiService.getTemplates()) } }
            if (response === suspended) {
                return suspended
            }
        }
        val apiResult = response as ApiResult<*>
        val status = ViewAllTemplatesStatus.Ready
        // Left empty on error or when the response has no templates.
        var items: List<*> = Collections.emptyList<Any>()
        if (apiResult is ApiResult.Success<*>) {
            viewModel.currentState()
            val templates = apiResult.data as List<*>
            if (!templates.isEmpty()) {
                val list = ArrayList<TemplateItem>(templates.size)
                items = list
                var index = 0
                for (element in templates) {
                    val position = index + 1
                    if (index < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    val template = element as TemplateItem
                    val baseItems = ViewAllTemplatesViewModel.BASE_ITEMS
                    // Base entries are reused in turn by index: with three base items, the fourth
                    // template (index 3) is laid over the first base item.
                    val base = baseItems[index % baseItems.size] as TemplateItem
                    val id = template.id
                    val rawImageUrl = template.imageUrl
                    var imageUrl: String? = null
                    if (rawImageUrl != null) {
                        val trimmed = rawImageUrl.trim().toString()
                        if (trimmed.length > 0) {
                            imageUrl = trimmed
                        }
                    }
                    // A blank title becomes null, in the same way as a blank image URL above.
                    val rawDisplayName = template.title
                    var displayName: String? = null
                    if (rawDisplayName != null) {
                        val trimmed = rawDisplayName.trim().toString()
                        if (trimmed.length > 0) {
                            displayName = trimmed
                        }
                    }
                    val tags = template.peopleLabels
                    // Tags are trimmed in order, then blanks are dropped, then duplicates are
                    // removed keeping the first occurrence: [" Solo", "", "Solo ", "Duo"] becomes
                    // ["Solo", "Duo"]. Each tag is cast to String, so a non-string element throws.
                    val trimmedTags = ArrayList<String>(tags.size)
                    val tagCount = tags.size
                    var tagIndex = 0
                    while (tagIndex < tagCount) {
                        val tag = tags[tagIndex]
                        tagIndex++
                        trimmedTags.add((tag as String).trim().toString())
                    }
                    val nonEmptyTags = ArrayList<String>()
                    val trimmedCount = trimmedTags.size
                    var trimmedIndex = 0
                    while (trimmedIndex < trimmedCount) {
                        val tag = trimmedTags[trimmedIndex]
                        trimmedIndex++
                        if (tag.length > 0) {
                            nonEmptyTags.add(tag)
                        }
                    }
                    // toMutableSet returns an insertion-ordered set, so the de-duplicated tags
                    // keep their original order.
                    list.add(
                        base.copy(
                            id = id, imageUrl = imageUrl, title = displayName,
                            peopleLabels = nonEmptyTags.toMutableSet().toList()
                        )
                    )
                    index = position
                }
            }
            // Ready with the mapped items and both nullable fields cleared.
            viewModel.setState(ViewAllTemplatesUiState(status, items, null, null))
        } else {
            if (apiResult !is ApiResult.Error) {
                throw NoWhenBranchMatchedException()
            }
            val error = apiResult.error
            val baseItems = ViewAllTemplatesViewModel.BASE_ITEMS
            // The mapping matches kind 26: "Unauthorized", the status code or the parsed body for
            // HTTP errors, and otherwise the error's own message.
            var message: String?
            if (error == ApiError.Unauthorized) {
                message = "Unauthorized"
            } else if (error is HttpError) {
                val body = error.apiMessage
                var trimmedBody: String? = if (body != null) body.trim().toString() else null
                if (trimmedBody == null) {
                    trimmedBody = ""
                }
                if (trimmedBody.length == 0) {
                    message = "HTTP " + error.statusCode
                } else {
                    val pattern = Pattern.compile("\"message\"\\s*:\\s*\"([^\"]+)\"")
                    val match = pattern.toRegex().find(trimmedBody, 0)
                    var group: String? = null
                    if (match != null) {
                        group = match.groupValues.getOrNull(1)
                    }
                    message = if (group != null) group.trim().toString() else null
                    if (message == null) {
                        message = ""
                    }
                    if (message.length <= 0) {
                        message = trimmedBody
                    }
                }
            } else if (error is ApiError.Timeout) {
                message = error.message
            } else if (error is ApiError.Connectivity) {
                message = error.message
            } else {
                if (error !is ApiError.Unknown) {
                    throw NoWhenBranchMatchedException()
                }
                message = error.message
            }
            viewModel.currentState()
            // The message is wrapped as the screen's error, and items stay empty.
            val loadError = ViewAllTemplatesError(message)
            viewModel.setState(ViewAllTemplatesUiState(status, items, loadError, null))
        }
        return Unit
    }

    /**
     * Builds a new machine with the same kind and target and ignores value. Casting target here
     * makes a wrong view model for the kind fail before any body runs. Unknown kinds throw.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): Continuation<Unit> {
        return when (kind) {
            2 -> CoroutineStateMachine(target as CategoriesSectionViewModel, completion, 2)
            5 -> CoroutineStateMachine(target as HomeViewModel, completion, 5)
            15 -> CoroutineStateMachine(target as LoadingScreenViewModel, completion, 15)
            16 -> CoroutineStateMachine(target as SubscriptionViewModel, completion, 16)
            17 -> CoroutineStateMachine(target as TemplateViewModel, completion, 17)
            18 -> CoroutineStateMachine(target as FaceSwapResultViewModel, completion, 18)
            19 -> CoroutineStateMachine(target as SingleFaceSwapViewModel, completion, 19)
            20 -> CoroutineStateMachine(target as SplashViewModel, completion, 20)
            26 -> CoroutineStateMachine(target as ViewAllCategoriesViewModel, completion, 26)
            27 -> CoroutineStateMachine(target as ViewAllTemplatesViewModel, completion, 27)
            else -> error("Unknown kind $kind")
        }
    }

    /**
     * Starts a run. Each call gets a fresh machine from create, so label starts at 0 even if this
     * instance has already run, and the first invokeSuspend receives Unit. p1 must be a
     * CoroutineScope, but it is only cast and never stored; p2 becomes the completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            else ->
                (create(p1 as CoroutineScope, p2 as CoroutineContinuation) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed suspending call is rethrown here into the body. Otherwise result is the value
        // the call resumed with, or Unit on the first entry.
        val result = outcome.getOrThrow()
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            // Kind 2, the categories section. It follows the loadCategories flow with a 700 ms
            // wait but builds on DefaultCategories.ITEMS. An empty list shows the defaults, and
            // each fetched category is laid over the default at index % size.
            2 -> {
                val viewModel = target as CategoriesSectionViewModel
                val uiState = viewModel.uiState
                val currentLabel = label
                val response: Any?
                if (currentLabel == 2) {
                    response = result
                } else {
                    if (currentLabel == 0) {
                        // Loading is shown on the first entry, with the other state fields kept.
                        uiState.value = CategoriesSectionUiState.copyWithDefaults(viewModel.currentState(), CategoriesSectionStatus.Loading, null, null, 2)
                        label = 1
                        if (SuspendCalls.call(this) { delay(700L) } === suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 1) {
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Read after the wait. Label is set to 2 before the call so that a resume
                    // lands at the mapping below.
                    val repository = ServiceLocator.templateRepository.value as TemplateRepository
                    label = 2
                    response = SuspendCalls.call(this) { repository.loadCategories() }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult<*>
                val status = CategoriesSectionStatus.Ready
                if (apiResult is ApiResult.Success<*>) {
                    viewModel.currentState()
                    val categories = apiResult.data as List<*>
                    val items: List<*>
                    if (categories.isEmpty()) {
                        // An empty success list shows the built-in categories rather than an empty
                        // section.
                        items = DefaultCategories.ITEMS
                    } else {
                        val list = ArrayList<CategoryItem>(categories.size)
                        var index = 0
                        for (element in categories) {
                            val position = index + 1
                            if (index < 0) {
                                throw ArithmeticException("Index overflow has happened.")
                            }
                            val category = element as TemplateCategory
                            val defaults = DefaultCategories.ITEMS
                            val base = defaults[index % defaults.size] as CategoryItem
                            // Unlike kind 26, the id is used as it comes, with no trimming and no
                            // placeholder.
                            val categoryId = category.categoryId
                            // A blank name becomes null, which replaces the default entry's name
                            // rather than keeping it.
                            var displayName: String? = category.displayName.trim().toString()
                            if (displayName!!.length == 0) {
                                displayName = null
                            }
                            val rawImageUrl = category.imageUrl
                            var imageUrl: String? = null
                            if (rawImageUrl != null) {
                                val trimmedUrl = rawImageUrl.trim().toString()
                                if (trimmedUrl.length > 0) {
                                    imageUrl = trimmedUrl
                                }
                            }
                            list.add(base.copy(id = categoryId, name = displayName, imageUrl = imageUrl))
                            index = position
                        }
                        items = list
                    }
                    uiState.value = CategoriesSectionUiState(status, items, null)
                    return unit
                }
                // Any error still shows the built-in categories, with a CategoriesLoadError to
                // mark the failure.
                if (apiResult is ApiResult.Error) {
                    viewModel.currentState()
                    val defaults = DefaultCategories.ITEMS
                    val loadError = CategoriesLoadError()
                    uiState.value = CategoriesSectionUiState(status, defaults, loadError)
                    return unit
                }
                throw NoWhenBranchMatchedException()
            }
            // Kind 5, the home screen. It shows Loading, waits 800 ms, then fetches the home
            // payload through runApiCall. Success takes sections from the defaults and templates
            // and categories from the response. Error fills every list from the defaults and still
            // reports Ready.
            5 -> {
                val viewModel = target as HomeViewModel
                val currentLabel = label
                val response: Any?
                if (currentLabel == 2) {
                    response = result
                } else {
                    if (currentLabel == 0) {
                        // Loading is set only on the first entry, keeping the other fields of the
                        // current state.
                        viewModel.setState(
                            HomeUiState.copyWithDefaults(
                                viewModel.currentState(), HomeLoadState.Loading,
                                null, null, null, null, null, null, null, 120
                            )
                        )
                        label = 1
                        if (SuspendCalls.call(this) { delay(800L) } === suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 1) {
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val repository = ServiceLocator.templateRepository.value as TemplateRepository
                    label = 2
                    // Label is set to 2 first so that a resume hands the response to the mapping
                    // below.
                    response = SuspendCalls.call(this) { runApiCall { repository.apiService.getHome() } }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult<*>
                val status = HomeLoadState.Ready
                if (apiResult is ApiResult.Success<*>) {
                    val home = apiResult.data as HomeDto
                    val state = viewModel.currentState()
                    // Sections always come from the defaults; this body reads none from the
                    // response.
                    val sections = HomeViewModel.DEFAULT_SECTIONS
                    // mapTemplates receives the default list together with the response's
                    // templates.
                    val primaryTemplates = viewModel.mapTemplates(
                        home.primaryTemplates, HomeViewModel.DEFAULT_PRIMARY_TEMPLATES
                    )
                    // A null category list counts as empty and falls back to
                    // DefaultCategories.ITEMS.
                    val categories = home.categories.orEmpty()
                    val categoryItems: List<*>
                    if (categories.isEmpty()) {
                        categoryItems = DefaultCategories.ITEMS
                    } else {
                        val list = ArrayList<CategoryItem>(categories.size)
                        val count = categories.size
                        var position = 0
                        var index = 0
                        // position walks the list while index counts mapped items. Both go up by
                        // one per element, so index always equals the element's place in the list.
                        while (position < count) {
                            val element = categories[position]
                            position++
                            val next = index + 1
                            if (index < 0) {
                                throw ArithmeticException("Index overflow has happened.")
                            }
                            val category = element as TemplateCategoryDto
                            val defaults = DefaultCategories.ITEMS
                            val base = defaults[index % defaults.size] as CategoryItem
                            val categoryId = category.id
                            // Null or blank names become null.
                            var displayName: String? = category.name.orEmpty().trim().toString()
                            if (displayName!!.length == 0) {
                                displayName = null
                            }
                            val rawImageUrl = category.imageUrl
                            var imageUrl: String? = null
                            if (rawImageUrl != null) {
                                val trimmedUrl = rawImageUrl.trim().toString()
                                if (trimmedUrl.length > 0) {
                                    imageUrl = trimmedUrl
                                }
                            }
                            list.add(base.copy(id = categoryId, name = displayName, imageUrl = imageUrl))
                            index = next
                        }
                        categoryItems = list
                    }
                    // Secondary templates are mapped the same way as primary ones, each with their
                    // own defaults.
                    viewModel.setState(
                        HomeUiState.copyWithDefaults(
                            state, status, null, null, sections, primaryTemplates, categoryItems,
                            viewModel.mapTemplates(
                                home.secondaryTemplates, HomeViewModel.DEFAULT_SECONDARY_TEMPLATES
                            ),
                            null, 130
                        )
                    )
                    return unit
                }
                // The error itself is not shown: status is Ready and every list is reset to
                // defaults, with no error field set.
                if (apiResult is ApiResult.Error) {
                    viewModel.setState(
                        HomeUiState.copyWithDefaults(
                            viewModel.currentState(), status, null, null,
                            HomeViewModel.DEFAULT_SECTIONS, HomeViewModel.DEFAULT_PRIMARY_TEMPLATES,
                            DefaultCategories.ITEMS, HomeViewModel.DEFAULT_SECONDARY_TEMPLATES, null, 130
                        )
                    )
                    return unit
                }
                throw NoWhenBranchMatchedException()
            }
            // Kind 15, the loading screen. It shows Loading with zeroed progress values, waits 420
            // ms, then switches to Ready; nothing is fetched.
            15 -> {
                val viewModel = target as LoadingScreenViewModel
                val currentLabel = label
                // Label 1 means the wait has finished, so only the Ready update remains.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    viewModel.setState(
                        LoadingScreenUiState.copyWithDefaults(
                            viewModel.currentState(), LoadingScreenStatus.Loading,
                            0.0f, 0, 0, 0, false, null, null, 510
                        )
                    )
                    label = 1
                    if (SuspendCalls.call(this) { delay(420L) } === suspended) {
                        return suspended
                    }
                }
                viewModel.setState(
                    LoadingScreenUiState.copyWithDefaults(
                        viewModel.currentState(), LoadingScreenStatus.Ready,
                        0.0f, 0, 0, 0, false, null, null, 254
                    )
                )
                unit
            }
            // Kind 16, the subscription screen. It shows Loading, waits 200 ms, then applies the
            // customer info RevenueCatManager holds at that moment.
            16 -> {
                val viewModel = target as SubscriptionViewModel
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    viewModel.setState(
                        SubscriptionUiState.copyWithDefaults(
                            viewModel.currentState(), SubscriptionStatus.Loading, false, null, null, null, 14
                        )
                    )
                    label = 1
                    if (SuspendCalls.call(this) { delay(200L) } === suspended) {
                        return suspended
                    }
                }
                // Reads the current value, which may be null. The body does not suspend to wait
                // for newer info.
                viewModel.applyCustomerInfo(RevenueCatManager.customerInfoState.value as CustomerInfo?)
                unit
            }
            // Kind 17 reports the selected AI-generated image. It resets the result state, checks
            // the image URL, submits one report and shows a notice for the outcome. With only one
            // suspension, label takes only the values 0 and 1.
            17 -> {
                val viewModel = target as TemplateViewModel
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result
                } else {
                    viewModel.setState(
                        ResultScreenState.copy(
                            viewModel.getState(), null, 0, 0, false, false, null, 31
                        )
                    )
                    // The selected variation is looked up with getOrNull, so an out-of-range
                    // selectedIndex gives no image and an empty URL.
                    val images = viewModel.getState().variations
                    val image = images.getOrNull(viewModel.getState().selectedIndex)
                    val url: String? = if (image != null) image.imagePath else null
                    val imageUrl = (if (url != null) url else "").trim()
                    val checkedUrl = imageUrl.trim()
                    if (!checkedUrl.startsWith("https://", false) &&
                        !checkedUrl.startsWith("http://", false)
                    ) {
                        viewModel.setState(
                            ResultScreenState.copy(
                                viewModel.getState(), null, 0, 0, false, false,
                                ResultNotice(R.string.result_ai_generative_notice_report_no_image, true), 63
                            )
                        )
                        return unit
                    }
                    // The view model's prompt is sent as the report's reason.
                    val reason = viewModel.prompt
                    // The timestamp is in UTC with a literal Z suffix. Locale.US keeps the digits
                    // ASCII whatever the device locale.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    val timestamp = format.format(Date())
                    val report = com.syneno.remakemefaceswapaigenerator.data.remote.dto.report.CreateReportRequestDto(reason, imageUrl, "aiImageGen", timestamp)
                    val repository = ServiceLocator.reportRepository.value as ReportRepository
                    // Set before submitting so that a resume goes straight to the outcome
                    // handling.
                    label = 1
                    response = SuspendCalls.call(this) { repository.submitReport(report) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult<*>
                // Success logs a submit event and shows the submitted notice with a false flag.
                if (apiResult is ApiResult.Success) {
                    val properties = Collections.singletonMap("feature", "ai_image_gen")
                    AnalyticsEvents.logEvent("result_report_submit", properties)
                    viewModel.setState(
                        ResultScreenState.copy(
                            viewModel.getState(), null, 0, 0, false, false,
                            ResultNotice(R.string.result_ai_generative_notice_report_submitted, false), 63
                        )
                    )
                    return unit
                }
                // Failure logs an analytics event and an error report before showing the failed
                // notice with a true flag.
                if (apiResult is ApiResult.Error) {
                    val properties = Collections.singletonMap("feature", "ai_image_gen")
                    AnalyticsEvents.logEvent("result_report_failed", properties)
                    MetricsSubmit.logError(
                        "AI image gen report failed",
                        IllegalStateException("AI image gen report failed")
                    )
                    viewModel.setState(
                        ResultScreenState.copy(
                            viewModel.getState(), null, 0, 0, false, false,
                            ResultNotice(R.string.result_ai_generative_notice_report_failed, true), 63
                        )
                    )
                    return unit
                }
                throw NoWhenBranchMatchedException()
            }
            // Kind 18 reports a face-swap result. The steps match kind 17, but the URL comes from
            // resultImageUrl and the reason is a fixed sentence with report type "faceSwap".
            18 -> {
                val viewModel = target as FaceSwapResultViewModel
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = result
                } else {
                    viewModel.setState(FaceSwapResultUiState.copyWithDefaults(viewModel.currentState(), false, false, null, 31))
                    // A null URL becomes empty and is rejected by the prefix check below.
                    val url = viewModel.currentState().resultImageUrl
                    val imageUrl = (if (url != null) url else "").trim().toString()
                    val checkedUrl = imageUrl.trim().toString()
                    if (!checkedUrl.startsWith("https://", false) &&
                        !checkedUrl.startsWith("http://", false)
                    ) {
                        viewModel.setState(
                            FaceSwapResultUiState.copyWithDefaults(
                                viewModel.currentState(), false, false,
                                FaceSwapResultNotice(R.string.result_face_swap_notice_report_no_image, true), 63
                            )
                        )
                        return unit
                    }
                    "faceSwap".isBlank()
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    val timestamp = format.format(Date())
                    // The reason text is fixed rather than taken from the view model.
                    val report = CreateReportRequestDto(
                        "User reported generated result image as offensive or unsafe.", imageUrl, "faceSwap",
                        timestamp
                    )
                    val repository = ServiceLocator.reportRepository.value as ReportRepository
                    label = 1
                    response = SuspendCalls.call(this) { repository.submitReport(report) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Outcome handling mirrors kind 17, with the feature value "face_swap" and the
                // face-swap strings.
                val apiResult = response as ApiResult<*>
                if (apiResult is ApiResult.Success<*>) {
                    val properties = Collections.singletonMap("feature", "face_swap")
                    AnalyticsEvents.logEvent("result_report_submit", properties)
                    viewModel.setState(
                        FaceSwapResultUiState.copyWithDefaults(
                            viewModel.currentState(), false, false,
                            FaceSwapResultNotice(R.string.result_face_swap_notice_report_submitted, false), 63
                        )
                    )
                    return unit
                }
                if (apiResult is ApiResult.Error) {
                    val properties = Collections.singletonMap("feature", "face_swap")
                    AnalyticsEvents.logEvent("result_report_failed", properties)
                    MetricsSubmit.logError("Face swap report failed", IllegalStateException("Face swap report failed"))
                    viewModel.setState(
                        FaceSwapResultUiState.copyWithDefaults(
                            viewModel.currentState(), false, false,
                            FaceSwapResultNotice(R.string.result_face_swap_notice_report_failed, true), 63
                        )
                    )
                    return unit
                }
                throw NoWhenBranchMatchedException()
            }
            // Kind 19 starts a single face swap in two suspending steps. Label 0 requests a task
            // token, label 1 receives it and creates the task, and label 2 receives the created
            // task. A created task starts a separate polling coroutine, and this body returns
            // without waiting for it.
            19 -> {
                val viewModel = target as SingleFaceSwapViewModel
                val currentLabel = label
                // Used when there is no progress to mark as failed, so progress stays null.
                val noProgress: SingleSwapProgress? = null
                val response: Any?
                if (currentLabel == 2) {
                    response = result
                } else {
                    val tokenResponse: Any?
                    if (currentLabel == 0) {
                        val tokenRepository = ServiceLocator.taskTokenRepository()
                        // Set to 1 before the request so that the token arrives through result on
                        // resume.
                        label = 1
                        tokenResponse = SuspendCalls.call(this) { tokenRepository.requestTaskToken() }
                        if (tokenResponse === suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 1) {
                        tokenResponse = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val tokenResult = tokenResponse as ApiResult<*>
                    // A token failure stops the flow before any task is created.
                    if (tokenResult !is ApiResult.Success<*>) {
                        if (tokenResult is ApiResult.Error) {
                            val message = viewModel.describeError(tokenResult.error)
                            Log.e("SingleFaceSwapFlow", "Request task token failed: " + message)
                            val state = viewModel.getState()
                            val progress = viewModel.getState().progress
                            // Existing progress is marked failed, with the described error as its
                            // detail text; missing progress stays null. The notice names the token
                            // step.
                            viewModel.setState(
                                state.copy(
                                    progress = if (progress != null) progress.copy(
                                        statusTextRes = R.string.single_face_swap_progress_status_failed,
                                        detailTextRes = R.string.single_face_swap_progress_detail_failed, detailText = message, isCompleted = false, isError = true, isFinalizing = false
                                    ) else noProgress,
                                    notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_task_token_failed)
                                )
                            )
                            return unit
                        }
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    // The token is stored even when it is null. It is checked only after the task
                    // has been created.
                    viewModel.taskToken = tokenResult.data as String?
                    val sourceImage = viewModel.firstImageCache
                    // Both images are identified by their cached object names, and a missing cache
                    // counts as an empty name.
                    var sourceUrl: String? = if (sourceImage != null) sourceImage.objectName else null
                    if (sourceUrl == null) {
                        sourceUrl = ""
                    }
                    val targetImage = viewModel.secondImageCache
                    val selectedTargetUrl: String? = if (targetImage != null) targetImage.objectName else null
                    var targetUrl = ""
                    if (selectedTargetUrl != null) {
                        targetUrl = selectedTargetUrl
                    }
                    // A blank source or target stops the flow with the missing-images notice and
                    // clears progress. The token stays stored.
                    if (sourceUrl.isBlank() || targetUrl.isBlank()) {
                        viewModel.setState(
                            viewModel.getState().copy(
                                progress = null, notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_missing_images)
                            )
                        )
                        return unit
                    }
                    val taskRepository = ServiceLocator.taskRepository()
                    // Any quality other than Ultra is sent as "standard".
                    val quality = if (viewModel.getState().quality == FaceSwapQuality.Ultra) "ultra" else "standard"
                    val params = arrayOf(
                        Pair("sourceImage", sourceUrl),
                        Pair("targetImage", targetUrl),
                        Pair("type", quality),
                        Pair("versi", "v3"),
                        Pair("isEnhance", viewModel.getState().enhance)
                    )
                    // The request body is built from the five pairs. The enhance value is passed
                    // as it is, not as a string.
                    val body = mapOf(*params)
                    // Set to 2 so that the created task arrives through result on resume.
                    label = 2
                    response = SuspendCalls.call(this) { taskRepository.api.createTask("faceswap", body) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult<*>
                if (apiResult is ApiResult.Success<*>) {
                    val createdTask = apiResult.data as SwapRequest
                    // Stored before the token check, so the task is kept even if polling does not
                    // start.
                    viewModel.task = createdTask
                    val waitingCount = createdTask.waitingCount
                    // The queue position falls back to 3 when the task gives none.
                    val position = if (waitingCount != null) waitingCount.toInt() else 3
                    val taskToken = viewModel.taskToken
                    // A null or blank token shows the token-failed notice instead of polling, even
                    // though the task exists.
                    if (taskToken != null && !taskToken.isBlank()) {
                        val task = viewModel.task
                        // Read back from the view model. A null data value from the response ends
                        // the run here with the create-failed notice.
                        if (task == null) {
                            viewModel.setState(
                                viewModel.getState().copy(
                                    notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_create_task_failed)
                                )
                            )
                            return unit
                        }
                        // Any earlier polling job is cancelled so that it is told to stop before
                        // the new one starts.
                        val pollingJob = viewModel.pollingJob
                        if (pollingJob != null) {
                            pollingJob.cancel(null)
                        }
                        // The poll runs in the view model's scope, outside this run, and starts
                        // from the queue position above.
                        viewModel.pollingJob = viewModel.scope.launch {
                            FaceSwapPollCoroutine(position, viewModel, task, 1).run()
                        }
                        return unit
                    }
                    viewModel.setState(
                        viewModel.getState().copy(
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_task_token_failed)
                        )
                    )
                    return unit
                }
                // A create-task failure updates progress in the same way as a token failure, but
                // shows the create-task notice.
                if (apiResult is ApiResult.Error) {
                    val message = viewModel.describeError(apiResult.error)
                    Log.e("SingleFaceSwapFlow", "Create task failed: " + message)
                    val state = viewModel.getState()
                    val progress = viewModel.getState().progress
                    viewModel.setState(
                        state.copy(
                            progress = if (progress != null) progress.copy(
                                statusTextRes = R.string.single_face_swap_progress_status_failed,
                                detailTextRes = R.string.single_face_swap_progress_detail_failed, detailText = message, isCompleted = false, isError = true, isFinalizing = false
                            ) else noProgress,
                            notice = SingleFaceSwapNotice(R.string.single_face_swap_notice_create_task_failed)
                        )
                    )
                    return unit
                }
                throw NoWhenBranchMatchedException()
                null
            }
            // Kind 20, the splash screen. It shows Loading, calls for a customer-info refresh,
            // then fetches remote config for the app's package name. Success waits 220 ms before
            // reporting Ready with the true flag. Failure reports Ready at once with false, after
            // logging and reporting the reason.
            20 -> {
                val viewModel = target as SplashViewModel
                val packageName = viewModel.packageName
                val currentLabel = label
                // Both the Loading state and the final success state use this None destination.
                val destination = SplashDestination.None
                // Label 2 means the closing wait is over, so only the final Ready update remains.
                if (currentLabel == 2) {
                } else {
                    val response: Any?
                    if (currentLabel == 0) {
                        viewModel.currentState()
                        viewModel.setState(SplashUiState(SplashStatus.Loading, destination, false))
                        // Called without suspending, before the config request is made.
                        RevenueCatManager.refreshCustomerInfo(false)
                        Log.d("SplashFlow", "fetchConfig start packageName=" + packageName)
                        val config = ServiceLocator.config()
                        // Set to 1 so that the config response arrives through result on resume.
                        label = 1
                        response = SuspendCalls.call(this) { config.fetch(packageName) }
                        if (response === suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 1) {
                        response = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val apiResult = response as ApiResult<*>
                    if (apiResult !is ApiResult.Success<*>) {
                        if (apiResult is ApiResult.Error) {
                            val error = apiResult.error
                            val reason: String
                            // Builds the reason string for logs and analytics. An HTTP 503 with no
                            // body gives "HTTP 503: ", and the other cases prefix the error's
                            // message with its kind, as in "Timeout: " plus the message.
                            if (error == ApiError.Unauthorized) {
                                reason = "Unauthorized"
                            } else if (error is HttpError) {
                                val code = error.statusCode
                                val body = error.apiMessage
                                reason = "HTTP " + code + ": " + (if (body != null) body else "")
                            } else if (error is ApiError.Timeout) {
                                reason = "Timeout: " + error.message
                            } else if (error is ApiError.Connectivity) {
                                reason = "Connectivity: " + error.message
                            } else {
                                if (error !is ApiError.Unknown) {
                                    throw NoWhenBranchMatchedException()
                                }
                                reason = "Unknown: " + error.message
                            }
                            Log.e("SplashFlow", "fetchConfig failed: " + reason)
                            val properties = Collections.singletonMap("reason", reason)
                            AnalyticsEvents.logEvent("config_fetch_failed", properties)
                            MetricsSubmit.logError("Config fetch failed", IllegalStateException(reason))
                            viewModel.setState(SplashUiState.copyWithDefaults(viewModel.currentState(), SplashStatus.Ready, null, false, 2))
                            return unit
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    // The config is only logged here; this body does not store its values.
                    val remoteConfig = apiResult.data as RemoteConfig
                    Log.d(
                        "SplashFlow",
                        "fetchConfig success packageName=" + remoteConfig.packageName + ", taskUrl=" + remoteConfig.urlTask
                    )
                    AnalyticsEvents.logEvent("config_fetch_success", Collections.emptyMap())
                    // Set to 2 before the final wait so that a resume skips straight to the Ready
                    // update.
                    label = 2
                    if (SuspendCalls.call(this) { delay(220L) } === suspended) {
                        return suspended
                    }
                }
                viewModel.currentState()
                // The success path is the only one that sets this flag to true.
                viewModel.setState(SplashUiState(SplashStatus.Ready, destination, true))
                unit
            }
            // Kinds 26 and 27 run in their own methods. The same result is passed on, so their
            // labels resume in the same way.
            26 -> loadCategories(result)
            27 -> loadTemplates(result)
            else -> error("Unknown kind $kind")
        }
    }
}
