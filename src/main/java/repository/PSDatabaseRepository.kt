package repository

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase

/**
 * The SDK database as the Koin module hands it out per request (a factory over the one PSDatabase).
 */
class PSDatabaseRepository(val database: PSDatabase)
