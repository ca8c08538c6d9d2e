package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/** An image loaded from a URL or content URI, as its state or only its bitmap. */
public final class ImageLoader {
    public static ImageLoadState rememberImageState(String url, Object unused, ComposerImpl composer, int changed, int defaults) {
        return ComposeBridgeBKt.rememberUrlImageState(url, composer.c, 0);
    }

    public static ImageBitmap rememberImageBitmap(String url, ComposerImpl composer, int changed) {
        return rememberImageState(url, null, composer, 0, 2).bitmap;
    }
}
