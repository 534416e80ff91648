/*
 * Implements KoinContextApi over Koin's process-wide GlobalContext, so starting, reading and
 * module loading all act on one shared container.
 */
package koin.bridge

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/**
 * The one process-wide context behind the wrappers in KoinKt: every call goes to Koin's GlobalContext.
 */
object GlobalKoinContext : KoinContextApi {
    /**
     * Null until a container has been started, unlike get, which throws in that case.
     */
    override val koinOrNull: Koin?
        get() = GlobalContext.getOrNull()

    override fun get(): Koin = GlobalContext.get()

    override fun startKoin(appDeclaration: (KoinApplication) -> Unit): KoinApplication =
        GlobalContext.startKoin(appDeclaration)

    /**
     * Registers an application built elsewhere as the global one, instead of building it from a
     * declaration.
     */
    override fun useKoinApplication(koinApplication: KoinApplication): KoinApplication =
        GlobalContext.startKoin(koinApplication)

    override fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Modules load into the running global container, so one must be started first.
     */
    override fun loadModule(module: Module) = GlobalContext.loadKoinModules(module)

    override fun loadModules(modules: List<Module>) = GlobalContext.loadKoinModules(modules)

    override fun unloadModule(module: Module) = GlobalContext.unloadKoinModules(module)

    override fun unloadModules(modules: List<Module>) = GlobalContext.unloadKoinModules(modules)
}
