/*
 * Koin definition that builds a new EpgSourceParser with no arguments, ignoring the scope and the
 * parameters it is given.
 */
package com.dorvobex.purplesdk.sdkcore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parser.EpgSourceParser

/**
 * Koin single definition creating the [EpgSourceParser].
 */
object DefaultServiceFactory: (Scope, ParametersHolder) -> EpgSourceParser {
    override fun invoke(scope: Scope, params: ParametersHolder) = EpgSourceParser()
}
