package api.markers

/**
 * Indicates that the annotated API is using reflection and may impact performance.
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
 * WARNING only: use still compiles. Callers opt in to acknowledge the reflection cost.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This API is using reflection and implies some introspection performance penalties on limited capacity devices (Android)"
)
annotation class ReflectionApi
