package module

/**
 * Marks the calls that start or swap the global Koin application.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class StartupApi
