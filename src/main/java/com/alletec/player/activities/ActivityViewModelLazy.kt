/*
 * Supplies a ChannelListViewModel on demand. Each invoke reads the activity's ViewModelStore,
 * creation extras and Koin scope, then asks Koin to resolve the model there, so the model is tied
 * to the activity's lifecycle and can back a lazy delegate.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.ChannelListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
/** Koin: resolves the ChannelListViewModel in the activity's ViewModelStore. */
class ActivityViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ChannelListViewModel {

    override fun invoke(): ChannelListViewModel {
        val viewModelStore = activity.viewModelStore
        // A supplied extras producer wins; with none, the activity's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            ChannelListViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
