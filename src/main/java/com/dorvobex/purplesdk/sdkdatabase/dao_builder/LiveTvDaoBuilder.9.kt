package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine-backed loaders that read live TV channels and EPG category groups from the
// database and pass the results back on the main thread.
class LiveTvDaoBuilder(
  private val psDatabase: PSDatabase,
  private val connectionModel: ConnectionInfoModel,
  private val scope: CoroutineScope
)
{
  //-------region---------- select functions---------
  //---------------------------------------------------------------------------------------------
  fun getDefaultChannelWithEpg( onDbOperation: (LiveChannelWithEpgModel?) -> Unit  ) {
    // The query runs on the injected scope's dispatcher; cancelling that scope drops both the
    // query and the callback.
    scope.launch {
      // Every loader here filters by the uid of the connection passed to the constructor.
      var dbResponse  = psDatabase.epgDescriptionDao().getDefaultChannel(connectionModel.uid)
      // The callback runs only after the query returns; if the query throws, the coroutine ends
      // first and onDbOperation is never called.
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  /**
   * The list and its elements are typed nullable, so callers must handle both.
   */
  fun getEPGAllChannels( onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      var dbResponse  = psDatabase.epgDescriptionDao().getEpgChannels(connectionModel.uid)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  fun getEPGCategoryList( onDbOperation: (List<LiveChannelModel?>?) -> Unit  ) {
    scope.launch {
      var dbResponse  = psDatabase.epgDescriptionDao().getEpgCategoryGroupsOrdered(connectionModel.uid)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }

  //-----------------hided categrory----------------------------------------------------------
  fun getEPGCategoryListHidedwitharchivedhided( isLock: Boolean, isArchive: Boolean, onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      // Both flags are passed through unchanged; the DAO decides how they filter categories.
      var dbResponse = psDatabase.epgDescriptionDao().getEpgCategoryGroupsByParentalAndArchive(connectionModel.uid,isLock, isArchive)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  fun getEPGCategoryListwithparenthided( isLock: Boolean, onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      var dbResponse = psDatabase.epgDescriptionDao().getParentalEpgCategoryGroups(connectionModel.uid,isLock)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }

  fun getEPGCategoryListwithparentshowandhidearchive( isArchive: Boolean, onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      var dbResponse = psDatabase.epgDescriptionDao().getEpgArchiveCategoryGroups(connectionModel.uid,isArchive)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  //--------end region-------------------------------------------------------------------

}
