package com.dorvobex.purplesdk.sdkcore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.EpgDownloaderParser

/**
 * Koin factory definition building an [EpgDownloaderParser] from the scope's database and parser.
 */
object DaoRepositoryFactory: (Scope, ParametersHolder) -> EpgDownloaderParser {
    /**
     * The database and the parser must both be resolvable in the scope, or Koin throws when this
     * is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = EpgDownloaderParser(
        database = scope.get(),
        psData = scope.get()
    )
}
