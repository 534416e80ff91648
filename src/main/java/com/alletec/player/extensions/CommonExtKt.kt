/*
 * Small UI helpers: hiding the soft keyboard from an activity, a context or a fragment, and giving
 * a RecyclerView either a horizontal list or a vertical grid layout manager.
 */
package com.alletec.player.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun Activity.hideKeyboard() {

    // When nothing has focus, a new detached View is passed instead, so hideSoftInput always gets
    // a view.
    hideSoftInput(currentFocus ?: View(this))
}

fun Context.hideSoftInput(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboardFromFragment() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { view ->
        activity?.hideSoftInput(view)
    }
}

fun RecyclerView.setHorizontalLayout() {
    this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun RecyclerView.setGridLayout(spanCount:Int) {
    this.layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
}
