/*
 * Loads a URL into this ImageView through Glide.
 */
package unnamed

import android.widget.ImageView
import app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(
    url: String,
    thumbnail: Float = 0.1f,
    placeholder: Int = R.drawable.jaldezo_sdk_shape_graydark_rounded_bg
) {
    // Only decoded resources are cached on disk. A tenth-size thumbnail is shown first by default,
    // with the placeholder displayed until loading finishes.
    Glide
        .with(this)
        .load(url)
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .placeholder(placeholder)
        )
        .thumbnail(thumbnail)
        .into(this)
}
