package app.auth

/** Where an EPG download stands; COMPLETED and FAILED reach the CompletionListener. */
enum class FetchStatus {
    RUNNING,
    COMPLETED,
    FAILED
}

/** Told the end of an EPG download: 3 (PSSuccessCode.SUCCESS_FETCH) or 9 (PSErrorCode.ERROR_FETCH_FAILED). */
fun interface CompletionListener {
    fun onComplete(code: Int)
}
