package helpers

/**
 * Holds the screen state the player screens report: whether they are in portrait. One instance for
 * the whole app.
 */
class PrefsHelper private constructor() {

    private var portrait = true

    fun isPortrait(): Boolean = portrait

    fun setPortrait(portrait: Boolean) {
        this.portrait = portrait
    }

    companion object {
        private val instance = PrefsHelper()

        @JvmStatic
        fun getInstance(): PrefsHelper = instance
    }
}
