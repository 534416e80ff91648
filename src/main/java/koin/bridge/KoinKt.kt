/*
 * Top-level functions that forward each call to GlobalKoinContext, so callers use one shared Koin
 * context without holding a reference to it. startKoin and useKoinApplication hand back the
 * resulting KoinApplication.
 */
package koin.bridge

import org.koin.core.module.Module
import module.StartupApi
import org.koin.core.KoinApplication

/**
 * StartupApi marks only this function and useKoinApplication; the module and stop functions carry
 * no such mark.
 */
@StartupApi
fun startKoin(appDeclaration: (KoinApplication) -> Unit): KoinApplication = GlobalKoinContext.startKoin(appDeclaration)


@StartupApi
fun useKoinApplication(koinApplication: KoinApplication): KoinApplication = GlobalKoinContext.useKoinApplication(koinApplication)



fun loadModule(module: Module) = GlobalKoinContext.loadModule(module)


fun loadModules(modules: List<Module>) = GlobalKoinContext.loadModules(modules)


fun unloadModule(module: Module) = GlobalKoinContext.unloadModule(module)


fun unloadModules(modules: List<Module>) = GlobalKoinContext.unloadModules(modules)


fun stopKoin() = GlobalKoinContext.stopKoin()
