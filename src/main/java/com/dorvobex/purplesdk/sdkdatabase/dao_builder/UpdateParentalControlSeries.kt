/*
 * Saves the series through the DAO's updateSeries, the same call as the favourite update, then
 * schedules the completion callback via launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend inline fun SeriesDaoBuilder.updateParentalControlSeries(
    series: SeriesModel,
    crossinline onDbOperation: () -> Unit
) {
    psDatabase.seriesDao().updateSeries(series)
    launchOnMain { onDbOperation() }
}
