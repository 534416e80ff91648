package com.dorvobex.player.playercontrol

/**
 * What a TouchController tells the player screen: taps, and a horizontal drag that seeks
 * (before, while, with the offset in ms, and after). Brightness and volume drags go through the
 * ITouchSystemExecute members.
 */
interface IVideoTouchCallback : ITouchSystemExecute {
    fun onSingleTap()
    fun onDoubleTap()
    fun onBeforeDropSeek()
    fun onDroppingSeek(long: Long)
    fun onAfterDropSeek()
}
