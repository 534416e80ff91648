package app.dsl

import ss.k_2

/**
 * Factory definition
 *
 * ------------------------------------------------------------------
 * DEPRECATED API
 *
 * ⚠️ Reflection API  - Consider using "factoryOf" instead
 * ------------------------------------------------------------------
 */
@jx.c_2
@k_2(
    message = "API is deprecated in favor of factoryOf DSL"
)
/**
 * R is reified so that R::class is available at runtime for building instances by reflection;
 * without a qualifier the definition is unqualified.
 */
inline fun <reified R : Any> sx.e_2.factory(
    qualifier: qx.a_2? = null
): lx.f_2<R> {
    // A new definition is built on every call and passed through hq.a_2.a together with b before
    // being wrapped.
    val instanceFactory = lx.a_2(
        a,
        R::class,
        qualifier,
        { params -> org.koin.core.instance.b_2.d(this, R::class, params) },
        lx.e_2.Factory,
        emptyList()
    ).let { hq.a_2.a(it, b) }

    return lx.f_2(b, instanceFactory)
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
@jx.c_2
@k_2(
    message = "API is deprecated in favor of scopedOf DSL"
)
inline fun <reified R : Any> sx.e_2.scoped(
    qualifier: qx.a_2? = null
): lx.f_2<R> {
    val definition = lx.a_2(
        a,
        R::class,
        qualifier,
        { params -> org.koin.core.instance.b_2.d(this, R::class, params) },
        lx.e_2.Scoped,
        emptyList()
    ).let {
        // b.q receives the same wrapped definition that is returned.
        org.koin.core.instance.e_2(it)
    }
    b.q(definition)
    return lx.f_2(b, definition)
}
