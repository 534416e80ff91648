package api.markers

/**
 * Indicates that the annotated API is experimental and may change at any time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.CONSTRUCTOR
)
/**
 * WARNING level: callers still compile but get a warning until they opt in. RUNTIME retention
 * keeps the marker visible to reflection.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This API is experimental and can change in the next versions"
)
annotation class ExperimentalApi
