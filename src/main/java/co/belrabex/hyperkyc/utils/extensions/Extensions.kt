package co.belrabex.hyperkyc.utils.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.belrabex.hyperkyc.R
import java.util.regex.Pattern

/** Trailing "$1", "$2$3" … of anonymous/lambda class names, stripped from log tags */
val ANON_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")

/** The SDK is shipped as a release library: debug-only logging and debug config files are off */
fun isDebug(): Boolean = false

fun isRelease(): Boolean = !isDebug()

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/** Spins the loading image until stopAnimation */
fun ImageView.startAnimation() {
    startAnimation(
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    )
}

@JvmName("startAnimationOf")
fun startAnimation(imageView: ImageView) = imageView.startAnimation()

fun ImageView.stopAnimation() = clearAnimation()

fun withViews(vararg views: View, block: View.() -> Unit) = views.forEach { it.block() }

/** Shows the fragment, with the given arguments, in the activity's content frame */
fun FragmentActivity.replaceContent(fragment: Fragment, args: Bundle? = null) {
    fragment.arguments = args
    supportFragmentManager.beginTransaction()
        .replace(R.id.flContent, fragment)
        .commitAllowingStateLoss()
}

data class Margin(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)

fun View.addMargin(margin: Margin?) {
    if (margin == null) return
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(
            it.leftMargin + margin.left,
            it.topMargin + margin.top,
            it.rightMargin + margin.right,
            it.bottomMargin + margin.bottom
        )
        layoutParams = it
    }
}

fun Int.asColorStateList(): ColorStateList = ColorStateList.valueOf(this)

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun String.isValidHexColor(): Boolean =
    runCatching { Color.parseColor(this) }.isSuccess && startsWith("#")

/** Entry name of the view's id, e.g. "btnPositive"; "" for a view without an id */
fun View.resName(): String =
    if (id == View.NO_ID) "" else runCatching { resources.getResourceEntryName(id) }.getOrDefault("")
