/*
 * Holds one process-wide Logger, created once as a DefaultLogger.
 */
package provider

import logging.Logger
import ui.animations.DefaultLogger

/** The app-wide logger. */
object LoggerProvider {
    val logger: Logger = DefaultLogger()
}
