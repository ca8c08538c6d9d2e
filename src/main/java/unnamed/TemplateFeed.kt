package unnamed

/** The template feed: categories, trending templates and recent templates. */
data class TemplateFeed(
    val categories: List<TemplateCategory>,
    val trending: List<TemplateItem>,
    val recent: List<TemplateItem>
)
