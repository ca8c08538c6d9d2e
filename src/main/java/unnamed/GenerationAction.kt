/*
 * Each user intent on the AI image generation screen is one case. Data classes carry the value the
 * intent needs: the prompt text, a ratio, a model id, a picked uri, a reference id, or a reference
 * id with its target index. The objects are bare signals. Because the type is a plain interface
 * rather than a sealed one, other action types can implement it too.
 */
package unnamed

/** What the AI image generation screen sends to AiGenerativeViewModel.handleAction. */
interface GenerationAction {
    data class SetPrompt(val value: String) : GenerationAction
    data class SetAspectRatio(val value: String) : GenerationAction
    object ShowModelPicker : GenerationAction
    object HideModelPicker : GenerationAction
    data class SelectModel(val value: String) : GenerationAction
    object AddReferenceClicked : GenerationAction
    data class ReferenceImagePicked(val uri: String) : GenerationAction
    data class RemoveReference(val id: String) : GenerationAction
    data class MoveReference(val id: String, val toIndex: Int) : GenerationAction
    object Generate : GenerationAction
    object RewardEarned : GenerationAction
    object ClosePaywall : GenerationAction
    object DismissPaywall : GenerationAction
    object RetryGeneration : GenerationAction
    object CancelGeneration : GenerationAction
    object DismissNotice : GenerationAction
}
