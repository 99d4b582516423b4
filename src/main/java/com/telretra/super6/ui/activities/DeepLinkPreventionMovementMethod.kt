/*
 * Handles link taps in a TextView: on release it looks up the URLSpan under the finger and, if one
 * is there, checks and opens the link in openWebLink instead of letting LinkMovementMethod do it.
 * Releases that miss every link, and all other touch actions, go to the superclass.
 */
package com.telretra.super6.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.telretra.super6.utility.S6Logger

/**
 * Link movement for banner text that opens only web links (http and https) in the browser. A tap
 * on a link with any other scheme, such as an app deep link, does nothing.
 */
class DeepLinkPreventionMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val link = linkAt(widget, buffer, event)
            if (link != null) {
                openWebLink(widget, link.url)
                // The release is consumed even when the link was ignored or no activity could open
                // it, so the span's own onClick never runs.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun linkAt(widget: TextView, buffer: Spannable, event: MotionEvent): URLSpan? {
        val layout = widget.layout ?: return null
        // Converts the touch point to layout coordinates by subtracting the padding and adding the
        // scroll; a tap at x=50 with 16 px left padding and no scroll becomes x=34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // Where spans overlap at this offset, the first one returned wins.
        return buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
    }

    private fun openWebLink(widget: TextView, url: String?) {
        val uri = url?.let { Uri.parse(it) }
        // The scheme is lowercased, so "HTTPS" also passes; a null URL, or one without a scheme,
        // yields null and is ignored.
        val scheme = uri?.scheme?.lowercase()
        if (scheme != HTTP && scheme != HTTPS) {
            S6Logger.i(TAG, "[banner] Ignored link with scheme $scheme")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            widget.context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            S6Logger.w(TAG, "[banner] No activity to open link", throwable = exception)
        }
    }

    companion object {
        private const val TAG = "DeepLinkPrevention"
        private const val HTTP = "http"
        private const val HTTPS = "https"
    }
}
