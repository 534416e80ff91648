/*
 * Keeps a deprecated, empty legacyInit function that callers can still call.
 */
package koin.bridge

@Deprecated("KoinContextHandler is deprecated. Now use GlobalContext")
fun legacyInit() {
    // Intentionally empty.
}
