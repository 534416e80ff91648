/*
 * Extension functions that return a Location's latitude and longitude using call syntax.
 */
package app.location

import android.location.Location

fun Location.latitude() = this.latitude
fun Location.longitude() = this.longitude
