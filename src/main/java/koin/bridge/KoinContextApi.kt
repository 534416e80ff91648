/*
 * Contract for a holder of one Koin context: start or adopt an application, stop it, and load or
 * unload modules singly or in lists.
 */
package koin.bridge

import org.koin.core.module.Module
import org.koin.core.Koin
import org.koin.core.KoinApplication

interface KoinContextApi {
    /**
     * Nullable, unlike get(), for checking whether a context exists.
     */
    val koinOrNull: Koin?

    fun get(): Koin


    fun startKoin(appDeclaration: (KoinApplication) -> Unit): KoinApplication

    fun useKoinApplication(koinApplication: KoinApplication): KoinApplication

    fun stopKoin()

    fun loadModule(module: Module)

    fun loadModules(modules: List<Module>)

    fun unloadModule(module: Module)

    fun unloadModules(modules: List<Module>)
}
