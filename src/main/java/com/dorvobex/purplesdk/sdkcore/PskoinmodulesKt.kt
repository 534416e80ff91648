/*
 * Koin module for the SDK. It registers singletons for a Room database with two migrations,
 * PsApiRepository, a default service and a Retrofit ApiService. It registers factories for DAOs,
 * PsAuthData and EpgDownloaderParser, which build a new instance on each injection. Koin resolves
 * each get() when the definition is first requested, so the order of declarations does not matter.
 */
@file:JvmName("PskoinmodulesKt")

package com.dorvobex.purplesdk.sdkcore

import adapter.ResponseCallAdapterFactory
import androidx.room.Room
import app.auth.EpgDownloaderParser
import app.auth.PsAuthData
import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.dsl.module
import repository.ApiService
import repository.HttpClientProvider
import app.repository.PsApiRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val purpleSdkKoinModule = module {


    // The first get() supplies the Android Context, so the Koin application must be started with
    // one.
    single {
        Room.databaseBuilder(get(), PSDatabase::class.java, "HS_PurpleSDK_Database")
            .addMigrations(PSDatabase.MIGRATION_FIRST, PSDatabase.MIGRATION_SECOND)
            .build()
    }
    single {
        PsApiRepository(get())
    }
    single(definition = DefaultServiceFactory)
    factory(definition = PSDatabaseDaoFactory)
    // Each of the three get() calls is resolved by the type of the matching PsAuthData constructor
    // parameter.
    factory {
        PsAuthData(get(), get(), get())
    }

    // Registered under the EpgDownloaderParser type, so consumers must ask for that type to
    // receive it.
    factory<EpgDownloaderParser>(definition = DaoRepositoryFactory)

    single<ApiService> {
        // Lenient parsing lets Gson accept slightly malformed JSON from the API.
        val build = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl("http://example.com")
            .addCallAdapterFactory(ResponseCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(build))
            .client(HttpClientProvider.instance)
            .build()
            .create(ApiService::class.java)
    }
}
