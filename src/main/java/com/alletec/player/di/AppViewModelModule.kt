/*
 * Koin module that registers the app's ViewModels, each built with its no-argument constructor.
 * Every entry is a viewModel definition, so Koin creates one instance per ViewModel owner rather
 * than one app-wide singleton. The owner keeps that instance across configuration changes.
 */
package com.alletec.player.di

import com.alletec.player.viewmodels.AccountViewModel
import com.alletec.player.viewmodels.AuthViewModel
import com.alletec.player.viewmodels.CatchupViewModel
import com.alletec.player.viewmodels.CategoryViewModel
import com.alletec.player.viewmodels.ChannelListViewModel
import com.alletec.player.viewmodels.ContentViewModel
import com.alletec.player.viewmodels.EpgCategoryViewModel
import com.alletec.player.viewmodels.EpgViewModel
import com.alletec.player.viewmodels.LoginViewModel
import com.alletec.player.viewmodels.MediaDetailsViewModel
import com.alletec.player.viewmodels.ReminderViewModel
import com.alletec.player.viewmodels.StreamCatalogViewModel
import com.alletec.player.viewmodels.StreamViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's ViewModels, taken by the screens with `by viewModel()` / `by activityViewModel()`. */
val appViewModelModule = module {
    // A new ViewModel class needs a line here before a screen can obtain it with by viewModel().
    // Without one, Koin fails when the screen looks it up.
    viewModel { AuthViewModel() }
    viewModel { LoginViewModel() }
    viewModel { ContentViewModel() }
    viewModel { AccountViewModel() }
    viewModel { CategoryViewModel() }
    viewModel { StreamViewModel() }
    viewModel { StreamCatalogViewModel() }
    viewModel { CatchupViewModel() }
    viewModel { ChannelListViewModel() }
    viewModel { EpgCategoryViewModel() }
    viewModel { EpgViewModel() }
    viewModel { MediaDetailsViewModel() }
    viewModel { ReminderViewModel() }
}
