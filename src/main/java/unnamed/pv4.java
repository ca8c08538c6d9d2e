package unnamed;

/** The hub's remembered templates of the chosen category (rememberCategoryTemplates); the name is not needed. */
public final class pv4 {
    public static CategoryTemplates B(String categoryId, String categoryName, sf0 composer, int changed) {
        return HubScreensKt.rememberCategoryTemplates(categoryId, ((ag0) composer).c, 0);
    }
}
