package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A cropped network image; a blank or null [url] makes no request. */
@Composable
fun RemoteImage(url: String?, description: String?, modifier: Modifier, alpha: Float = 1f) {
    AsyncImage(
        model = url?.takeIf { it.isNotBlank() },
        contentDescription = description,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        alpha = alpha,
    )
}
