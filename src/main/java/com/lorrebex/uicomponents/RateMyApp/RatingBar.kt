/*
 * Builds a horizontal row of tappable star images, as many as the noOfStars XML attribute gives,
 * each tinted with the theme's primary color and tagged with its 1-based position. updateRating
 * compares the stored rating with the new one, swaps in fresh fade-in or fade-out animated
 * drawables only for the stars between the two values, and starts each animation.
 */
package com.lorrebex.uicomponents.RateMyApp

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.lorrebex.uicomponents.R

/**
 * Custom Rating bar is created based on the design.
 * noOfStars is configurable and based on the numbers specified
 * that many number of ImageViews will be created dynamically
 */
class RatingBar : LinearLayout {

    /**
     * Current number of lit stars; 0 means none, and it goes back to 0 when the same rating is
     * chosen twice in a row.
     */
    var rating = 0
    var stars = 0
    var primaryColor = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomRatingBar, 0, 0
        )
        try {
            stars = typedArray.getInteger(R.styleable.CustomRatingBar_noOfStars, 0)
        } finally {
            typedArray.recycle()
        }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These margins are in pixels, and this one params object is shared by every star.
        layoutParams.setMargins(8, 8, 8, 8)
        val typedValue = TypedValue()
        val color = typedValue.data
        val colorAttributes = context.obtainStyledAttributes(color, intArrayOf(R.attr.colorPrimary))
        primaryColor = colorAttributes.getColor(0, 0)
        colorAttributes.recycle()
        // When noOfStars is 0 or missing, the range 1..0 is empty and no stars are added.
        for (i in 1..stars) {
            val star = ImageView(context)
            val drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.star_fade_in)
            drawable?.colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            star.tag = i
            star.setImageDrawable(drawable)
            star.layoutParams = layoutParams
            star.setOnClickListener(StarClickListener(this, i)) // Tagging is used to identify the star clicked by the user.
            addView(star)
        }

    }

    /**
     * newRating should lie in 0..stars, since each index in the chosen range must find a star view
     * with that tag.
     */
    fun updateRating(newRating: Int) {
        val previousRating = rating
        rating = newRating
        var start = rating
        var end = start
        var res = R.drawable.star_fade_out
        // For example, going from 2 to 4 fades in stars 3..4, and going from 4 to 2 fades out
        // stars 3..4.
        if(previousRating < rating) {
            start = previousRating + 1
            end = rating
            res = R.drawable.star_fade_in
        } else {
            if(previousRating > rating) {
                start++
                end = previousRating
            } else {
                // Same rating selected again: fade out every star up to it
                start = 1
            }
        }
        for (i in start..end) {
            val starView = findViewWithTag<View>(i) as ImageView
            // Each star gets a new drawable so its animation starts fresh, and the tint must be
            // set again on it.
            val starDrawable: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(context, res)
            starDrawable?.colorFilter = PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            starView.setImageDrawable(starDrawable)
            starDrawable?.start()
        }
        // Choosing 3 and then 3 again fades out stars 1..3 and sets rating to 0, so a third tap on
        // 3 counts as an increase from 0 and lights 1..3 again.
        if(previousRating == rating) {
            rating = 0
        }

    }
}
