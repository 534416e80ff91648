package api.markers

/**
 * A marker annotation that excludes some declarations from the PUBLIC API.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY
)
/**
 * ERROR level makes any use without an opt-in fail compilation. BINARY retention stores the marker
 * in class files but hides it from reflection.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "Used to extend current API with Koin API. Shouldn't be used outside of Koin API"
)
annotation class InternalApi
