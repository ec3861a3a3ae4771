/*
 * Three ImageView extensions load a URL through Glide with the same request: resource-level disk
 * caching, fit-center scaling, a placeholder drawable and a reduced-size thumbnail shown first.
 * The first and third scope the request to a passed Context, while the second scopes it to the
 * view itself. The third also attaches a listener that runs caller callbacks when the load fails
 * or succeeds, leaving Glide's own display handling in place.
 */
package app.di.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import app.strings.StringLookup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun ImageView.loadImage(
    context: Context,
    url: String,
    thumbnailSize: Float = 0.1f,
    placeholder: Int = app.di.R.drawable.shape_graydark_rounded_bg,
) {
    // RESOURCE caches the decoded and transformed image rather than the source bytes, so a repeat
    // load at the same size skips decoding and fit-center scaling.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .fitCenter()
        .placeholder(placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .thumbnail(thumbnailSize)
        .into(this)
}

fun ImageView.loadImage(
    url: String,
    thumbnailSize: Float = 0.1f,
    placeholder: Int = app.di.R.drawable.shape_graydark_rounded_bg,
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .fitCenter()
        .placeholder(placeholder)

    // With the view as the argument, the request follows the lifecycle of whatever hosts the view,
    // with no separate Context needed.
    Glide.with(this)
        .load(url)
        .apply(options)
        .thumbnail(thumbnailSize)
        .into(this)
}

/**
 * The callbacks are crossinline because they run inside the listener object rather than in this
 * function's body, so they cannot make a non-local return.
 */
inline fun ImageView.loadImage(
    context: Context,
    url: String,
    thumbnailSize: Float = 0.1f,
    placeholder: Int = app.di.R.drawable.shape_graydark_rounded_bg,
    crossinline onSuccess: () -> Unit,
    crossinline onError: () -> Unit
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .fitCenter()
        .placeholder(placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .thumbnail(thumbnailSize)
        .listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onError.invoke()
                    Log.d(StringLookup.getDecodedStringCached("60094"), StringLookup.getDecodedStringCached("60095"))
                    // Returning false lets Glide go on to apply its error or placeholder drawable
                    // to the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess.invoke()
                    Log.d(StringLookup.getDecodedStringCached("60096"), StringLookup.getDecodedStringCached("60097"))
                    // Returning false means Glide still sets the drawable into the ImageView.
                    // Returning true would leave that to the listener.
                    return false
                }

            }
        )
        .into(this)
}
