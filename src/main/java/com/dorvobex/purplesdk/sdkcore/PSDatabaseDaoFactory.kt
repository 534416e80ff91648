package com.dorvobex.purplesdk.sdkcore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.PSDatabaseRepository

/**
 * Koin factory definition building a [PSDatabaseRepository] from the scope's database.
 */
object PSDatabaseDaoFactory: (Scope, ParametersHolder) -> PSDatabaseRepository {
    /**
     * Resolves the database from this Koin scope and builds a new repository on every invocation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PSDatabaseRepository(
        database = scope.get()
    )
}
