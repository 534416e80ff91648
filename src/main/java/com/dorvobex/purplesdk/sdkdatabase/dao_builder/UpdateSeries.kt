/*
 * Persists the series with the DAO's updateSeries and, once that call returns, hands the
 * completion callback to launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend inline fun SeriesDaoBuilder.updateSeries(
    series: SeriesModel,
    crossinline onDbOperation: () -> Unit
) {
    psDatabase.seriesDao().updateSeries(series)
    launchOnMain { onDbOperation() }
}
