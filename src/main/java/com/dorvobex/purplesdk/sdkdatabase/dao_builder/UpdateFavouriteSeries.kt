/*
 * Writes the given series back through the DAO's updateSeries, then passes the no-argument
 * completion callback to launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend inline fun SeriesDaoBuilder.updateFavouriteSeries(
    series: SeriesModel,
    crossinline onDbOperation: () -> Unit
) {
    psDatabase.seriesDao().updateSeries(series)
    launchOnMain { onDbOperation() }
}
