package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Crop and Alignment.Center, as the tile's image takes them. */
public final class up0 {
    public static final ContentScale b = ContentScale.Companion.getCrop();
    public static final Alignment c = Alignment.Companion.getCenter();
}
