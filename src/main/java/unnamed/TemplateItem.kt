package unnamed

/** A template as the app shows it, mapped from the template DTOs by ComposeUtils. */
data class TemplateItem(
    val id: String,
    val category: String?,
    val imageUrl: String?,
    val prompt: String?,
    val title: String?,
    val peopleLabels: List<String>,
    val order: Int?
)
