/*
 * Loads an image URL into a Fresco SimpleDraweeView in one of three ways: as a bordered circle,
 * with bordered rounded corners, or as it comes.
 */
package com.selletec.music.util

import android.net.Uri
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

object FrescoUtil {
    fun showCirclePic(url: String, view: SimpleDraweeView, borderWidth: Float, borderColor: Int) {
        view.hierarchy.roundingParams = RoundingParams.asCircle().setBorder(borderColor, borderWidth)
        view.setImageURI(Uri.parse(url))
    }

    fun showfilletPic(url: String, view: SimpleDraweeView, radius: Float, borderWidth: Float, borderColor: Int) {
        view.hierarchy.roundingParams = RoundingParams.fromCornersRadius(radius).setBorder(borderColor, borderWidth)
        view.setImageURI(Uri.parse(url))
    }

    fun showBasicPic(url: String, view: SimpleDraweeView) {
        // Leaves the hierarchy's rounding untouched, so a view used earlier with showCirclePic or
        // showfilletPic keeps that shape.
        view.setImageURI(Uri.parse(url))
    }
}
