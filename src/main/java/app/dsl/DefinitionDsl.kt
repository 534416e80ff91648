package app.dsl

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.annotation.KoinReflectAPI
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.newInstance
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL

/**
 * Factory definition
 *
 * ------------------------------------------------------------------
 * DEPRECATED API
 *
 * ⚠️ Reflection API  - Consider using "factoryOf" instead
 * ------------------------------------------------------------------
 */
@KoinReflectAPI
@OptIn(KoinInternalApi::class)
@Deprecated(
    message = "API is deprecated in favor of factoryOf DSL"
)
/**
 * R is reified so that R::class is available at runtime for building instances by reflection;
 * without a qualifier the definition is unqualified.
 */
inline fun <reified R : Any> ScopeDSL.factory(
    qualifier: Qualifier? = null
): KoinDefinition<R> {
    // A new definition is built on every call, wrapped as a factory and indexed in the module
    // before being returned.
    val instanceFactory = BeanDefinition(
        scopeQualifier,
        R::class,
        qualifier,
        { params -> newInstance(R::class, params) },
        Kind.Factory,
        emptyList()
    ).let { FactoryInstanceFactory(it).also { factory -> module.indexPrimaryType(factory) } }

    return KoinDefinition(module, instanceFactory)
}


//
// Scoped
//

/**
 * Scoped definition
 *
 * ------------------------------------------------------------------
 * DEPRECATED API
 *
 * ⚠️ Reflection API  - Consider using "scopedOf" instead
 * ------------------------------------------------------------------
 */
@KoinReflectAPI
@OptIn(KoinInternalApi::class)
@Deprecated(
    message = "API is deprecated in favor of scopedOf DSL"
)
inline fun <reified R : Any> ScopeDSL.scoped(
    qualifier: Qualifier? = null
): KoinDefinition<R> {
    val definition = BeanDefinition(
        scopeQualifier,
        R::class,
        qualifier,
        { params -> newInstance(R::class, params) },
        Kind.Scoped,
        emptyList()
    ).let {
        // The module indexes the same wrapped definition that is returned.
        ScopedInstanceFactory(it)
    }
    module.indexPrimaryType(definition)
    return KoinDefinition(module, definition)
}
