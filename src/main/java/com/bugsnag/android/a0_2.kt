/*
 * Declares an interface with two no-argument actions, a Boolean query and a String query.
 */
package com.bugsnag.android

interface a0_2 {

    fun a()

    fun b()

    fun c(): Boolean

    fun d(): String
}
