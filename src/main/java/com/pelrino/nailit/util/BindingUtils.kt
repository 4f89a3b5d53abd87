/*
 * Supplies data binding adapters that layouts call through custom attributes to format TextView
 * text and paint flags, and to load server images into ImageViews with Glide. Every image path is
 * appended to BaseUrl.GLOBAL_URL before loading. The two multi-attribute image adapters fetch the
 * full-size bitmap into a custom target. They clip it to a rounded rectangle by drawing the shape
 * first and then the image over it with SRC_IN. The text adapters set empty text on null input, so
 * a rebound view does not keep an old value.
 */
package com.pelrino.nailit.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.text.DecimalFormat
import com.pelrino.nailit.network.BaseUrl

@BindingAdapter("underline")
fun setUnderLine(textView: TextView, data: String?) {
    // data is not read. The underline flag is OR-ed in, keeping any other paint flags, and this
    // adapter never clears it.
    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@BindingAdapter("fromHtml")
fun setFromHtmlText(textView: TextView, data: String?) {
    // Markup in data is rendered as styled text, and null gives empty text rather than keeping the
    // previous value.
    textView.text = if (data != null) {
        Html.fromHtml(data)
    } else {
        ""
    }
}

@BindingAdapter(value = ["priceFormat", "priceType"])
fun setpriceFormat(textView: TextView, data: Double?, priceType: String?) {
    // The price always shows three decimal places: 12.5 with priceType USD shows 12.500 USD, and
    // 7.0 shows 7.000 USD. A null priceType is printed as the word null by String.format.
    val df = DecimalFormat("0.000")
    if (data != null) {
        textView.text = String.format("%s %s", df.format(data), priceType)
    } else {
        textView.text = ""
    }
}

@BindingAdapter(value = ["priceStrFormat", "priceType"])
fun setpriceStrFormat(textView: TextView, data: String?, priceType: String?) {
    // The price text is shown as given, with no rounding, and the type is appended after one
    // space.
    if (data != null) {
        textView.text = String.format("%s %s", data, priceType)
    } else {
        textView.text = ""
    }
}

/**
 * The flag is added when data is true and removed when it is false.
 */
@BindingAdapter("strikeLine")
fun setStrikeLine(textView: TextView, data: Boolean) {
    // Clearing uses AND with the inverted flag, so only the strike bit changes and an underline
    // set by setUnderLine stays.
    textView.paintFlags = if (data) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}



@BindingAdapter("isActivated")
fun setImageActivated(imageView: ImageView, bool: Boolean) {
    imageView.isActivated = bool
}

@BindingAdapter("setImage")
fun setImage(imgView: ImageView, imageUrl: String?) {
    // Both null and empty paths hide the view; a later valid URL makes it visible again.
    if (imageUrl != null) {
        if (imageUrl.isEmpty()) {
            imgView.visibility = View.GONE
        } else {
            imgView.visibility = View.VISIBLE
            // Relative paths are joined to the server address, so imageUrl must not start with a slash
            // or carry its own host.
            Glide.with(imgView)
                .load(BaseUrl.GLOBAL_URL + imageUrl)
                .into(imgView)
        }

    } else {
        imgView.visibility = View.GONE
    }
}

@BindingAdapter("setProfileImage")
fun setProfileImage(imgView: ImageView, imageUrl: String?) {
    // A null or empty path leaves the view untouched, so its current image and visibility remain.
    if (imageUrl != null && imageUrl.isNotEmpty()) {
        Glide.with(imgView)
            .load(BaseUrl.GLOBAL_URL + imageUrl)
            .into(imgView)
    }
}

@BindingAdapter(
    value = ["setImage", "radious"]
)
/**
 * Runs for views that set both setImage and radious. No null or empty check is made here, and the
 * path is joined to GLOBAL_URL as is. SIZE_ORIGINAL loads the source at full size, so radius is in
 * source pixels: a radius of 24 on an image 2000 pixels wide looks much smaller once scaled into a
 * 300-pixel view.
 */
fun setRadius(imageView: ImageView, imageUrl: String?, radius: Float) {
    Glide.with(imageView)
        .asBitmap()
        .load(BaseUrl.GLOBAL_URL + imageUrl)
        .override(Target.SIZE_ORIGINAL)
        .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val paint = Paint()
                val rect = Rect(0, 0, resource.width, resource.height)
                val bitmap = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888);
                val canvas = Canvas(bitmap)
                // Only the top corners are rounded
                var shape = RoundRectShape(
                    floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        0F,
                        0F,
                        0F,
                        0F
                    ), null, null
                )

                canvas.drawARGB(0, 0, 0, 0)
                paint.isAntiAlias = true
                paint.color = Color.BLACK
                // resize stretches the shape over the whole bitmap. outerRadii holds x,y pairs
                // clockwise from top-left, so the four leading values set the top-left and
                // top-right corners.
                shape.resize(
                    resource.width.toFloat(), resource.height
                        .toFloat()
                )
                // The shape is painted opaque black onto a transparent bitmap, and only its alpha
                // matters as the mask.
                shape.draw(canvas, paint)
                // With SRC_IN, the source is kept only where the shape already has alpha, so
                // pixels outside the rounded corners stay transparent.
                paint.xfermode = PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN
                )
                // Masking the source and
                // destination drawables
                canvas.drawBitmap(
                    resource, rect, rect, paint
                )
                imageView.setImageBitmap(bitmap)
            }

            // Nothing is reset here, so the last bitmap stays on the view after the request is
            // cleared; binding the view again clears the request it had.
            override fun onResourceCleared(placeholder: Drawable?) {
            }

            // A failed load sets no error image, so the view keeps whatever it showed before.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }
        })
}

@BindingAdapter(
    value = ["setImage","round"]
)
/**
 * Uses the same mask as setRadius, with all eight radii equal so that every corner is rounded. For
 * a 200 by 200 source, a radius of 100 makes the curves meet at the middle of each side, which
 * gives a circle.
 */
fun setRound(imageView: ImageView, imageUrl: String?, radius: Float) {
    Glide.with(imageView)
        .asBitmap()
        .load(BaseUrl.GLOBAL_URL + imageUrl)
        .override(Target.SIZE_ORIGINAL)
        .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val paint = Paint()
                val rect = Rect(0, 0, resource.width, resource.height)
                val bitmap = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888);
                val canvas = Canvas(bitmap)
                var shape = RoundRectShape(
                    floatArrayOf( radius,
                        radius,
                        radius,
                        radius,

                        radius,
                        radius,
                        radius,
                        radius
                    ), null, null
                )

                canvas.drawARGB(0, 0, 0, 0)
                paint.isAntiAlias = true
                paint.color = Color.BLACK
                shape.resize(
                    resource.width.toFloat(), resource.height
                        .toFloat()
                )
                shape.draw(canvas, paint)
                paint.xfermode = PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN
                )
                // Masking the source and
                // destination drawables
                canvas.drawBitmap(
                    resource, rect, rect, paint
                )
                imageView.setImageBitmap(bitmap)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }

            // Failures are ignored here too, and with no placeholder or error drawable set, the
            // view keeps its earlier content.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }
        })
}
