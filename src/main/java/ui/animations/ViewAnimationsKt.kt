package ui.animations

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvobex.player.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject

// Default duration of a fade-in/fade-out cycle.
const val DEFAULT_FADE_DURATION = 400L

val View.absY: Int
  get() {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Index 1 holds the top edge's y position on screen, in pixels.
    return location[1]
  }

/**
 * Returns the collection of child views.
 */
fun ViewGroup.views(): List<View> = (0 until childCount).map { getChildAt(it) }

fun ImageView.loadImageWithCallbacks(
    url: Any,
    successCallback: (() -> Unit) = {},
    errorCallback: (() -> Unit) = {}
) {
  // The context must be an Activity, or the cast below throws. The load is skipped only when the
  // activity is both finishing and destroyed.
  if (context == null) return
  if ((context as Activity).isFinishing && (context as Activity).isDestroyed) {
    return
  }

  Glide.with(context)
      .load(url)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
          errorCallback()
          // Returning false lets Glide go on to set the drawable, or its error handling, on the
          // target.
          return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
          successCallback()
          return false
        }
      })
      .into(this)
}

/**
 * Loads image from the provided resource id.
 */
fun ImageView.loadResourceImage(context: Context, resId: Int, placeholder: Int) {
  // The cast requires an Activity context. Loading is skipped only when it is both finishing and
  // destroyed.
  if (!(context as Activity).isFinishing || !context.isDestroyed) {
    // The placeholder request is a thumbnail, shown until the main image replaces it.
    Glide.with(context)
        .load(resId)
        .thumbnail(Glide.with(context).load(placeholder))
        .into(this)
  }
}

/**
 * Loads image from the provided url.
 */
fun ImageView.loadUrlImage(context: Context, imageGui: String, placeholder: Int) {
  if (!(context as Activity).isFinishing || !context.isDestroyed) {
    Glide.with(context)
        .load(imageGui)
        .thumbnail(Glide.with(context).load(placeholder))
        .into(this)
  }
}

/**
 * Loads a circle-cropped image from the provided resource id.
 */
fun ImageView.loadBitmapResource(context: Context, resId: Int, placeholder: Int) {
  if (!(context as Activity).isFinishing || !context.isDestroyed) {
    Glide.with(context)
        .load(resId)
        .circleCrop()
        .thumbnail(Glide.with(context).load(placeholder))
        .into(this)
  }
}

/**
 * Loads a circle-cropped image from the provided url.
 */
fun ImageView.loadBitmapUrl(context: Context, imageGui: String, placeholder: Int) {
  if (!(context as Activity).isFinishing || !context.isDestroyed) {
    Glide.with(context)
        .load(imageGui)
        .circleCrop()
        .thumbnail(Glide.with(context).load(placeholder))
        .into(this)
  }
}

/**
 * Starts [fadeOut] right away.
 */
fun View.subscribeFadeOut(duration: Long = 500L): Disposable = fadeOut(duration).subscribe()

// Changes text in the text view with fade animation.
fun TextView.animateTextChange(text: String): Completable {
  // Hides over 200 ms, swaps the text while hidden, then shows it again over 200 ms.
  return fadeIn(200)
      .andThen(CompletableSource { observer -> this.setTextAndComplete(text, observer) })
      .andThen(fadeOut(200))
}

// Sets the provided text on the text view.
fun TextView.setTextAndComplete(text: String, observer: CompletableObserver) = observer.run {
  setText(text)
  onComplete()
}

fun ImageView.animatedImageLoad(image: Any, placeholder: Int = R.drawable.empty): Completable? {
  // Returns null without a context. Otherwise it hides over 500 ms, loads, then shows over 300 ms.
  if (context == null) return null
  return fadeIn()
      .andThen(CompletableSource { observer ->
        this.emitAnimatedImage(image, placeholder, observer)
      })
      .andThen(fadeOut(300))
}

// Loads the provided image in to the view.
fun ImageView.emitAnimatedImage(image: Any, placeholder: Int, observer: CompletableObserver) = observer.run {
  // onComplete runs as soon as the Glide request is queued, not when the image arrives, so the
  // following fade can start before the image shows. Types other than String or Int load nothing
  // but still complete.
  if (image is String) {
    loadUrlImage(context, image, placeholder)
  } else if (image is Int) {
    loadResourceImage(context, image, placeholder)
  }
  onComplete()
}

/**
 * Sets the image onto the target image view. Used in combination with an fade in and fade out
 * animation.
 */
fun ImageView.animatedImageLoadRound(image: Any, placeholder: Int = R.drawable.empty): Completable? {
  if (context == null) return null
  return fadeIn()
      .andThen(CompletableSource { observer ->
        this.emitAnimatedRoundImage(image, placeholder, observer)
      })
      .andThen(fadeOut(300))
}

/**
 * Loads the image circle-cropped in to the provided imageview.
 */
fun ImageView.emitAnimatedRoundImage(image: Any, placeholder: Int, observer: CompletableObserver) = observer.run {
  // As in emitAnimatedImage, completion does not wait for the circle-cropped image to load.
  if (image is String) {
    loadBitmapUrl(context, image, placeholder)
  } else if (image is Int) {
    loadBitmapResource(context, image, placeholder)
  }
  onComplete()
}

/**
 * Sets the image onto the target image view, ending with a fade to 80% alpha.
 */
fun ImageView.animatedImageLoadWithAlpha(image: Any, placeholder: Int = R.drawable.empty): Completable? {
  if (context == null) return null
  return fadeIn()
      .andThen(CompletableSource { observer ->
        this.emitAnimatedImageWithAlpha(image, placeholder, observer)
      })
      .andThen(fadeToDim(300))
}

// Loads the provided image in to the view.
fun ImageView.emitAnimatedImageWithAlpha(image: Any, placeholder: Int, observer: CompletableObserver) = observer.run {
  if (image is String) {
    loadUrlImage(context, image, placeholder)
  } else if (image is Int) {
    loadResourceImage(context, image, placeholder)
  }
  onComplete()
}

fun View.subscribeFade(  // Immediately starts animation to the given end alpha coefficient.
  duration: Long,
  alpha: Float,
): Disposable = fade(duration, alpha).subscribe()

// Animates the view's alpha once subscribed; completes when the animation ends.
fun View.fade(
    duration: Long = 500L,
    alpha: Float
): Completable {
  // The animation starts only when this is subscribed, and the Completable completes from the end
  // action. A subscriber arriving after completion is completed at once by the subject, though the
  // animation still runs again.
  val subject = CompletableSubject.create()
  return subject.doOnSubscribe {
        ViewCompat.animate(this)
            .setDuration(duration)
            .alpha(alpha)
            .withEndAction({ subject.onComplete() })
      }
}

/**
 * Animates the view's alpha to 0.
 */
fun View.fadeIn(duration: Long = 500L): Completable {
  // Alpha 0 hides the view, so this fades out visually despite its name.
  return fade(
      duration,
      alpha = 0f
  )
}

/**
 * Animates the view's alpha to 1.
 */
fun View.fadeOut(duration: Long = 500L): Completable {
  // Alpha 1 makes the view fully visible.
  return fade(
      duration,
      alpha = 1f
  )
}

/**
 * Runs [fadeIn] then [fadeOut], each for half the duration, and subscribes.
 */
fun View.fadeInThenOutSubscribe(duration: Long = DEFAULT_FADE_DURATION): Disposable? {
  // With the default 400, each half is 200 ms. Integer division drops an odd millisecond, so 401
  // gives 200 + 200.
  val half: Long = duration / 2
  return fadeIn(half)
      .andThen(fadeOut(half))
      .subscribe()
}

// Fades to 80% opacity.
fun View.fadeToDim(duration: Long = 500L): Completable {
  return fade(
      duration,
      alpha = 0.80f
  )
}
