package app.auth

import android.content.Context
import app.repository.PsApiRepository
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson
import prefs.PrefsHelper

/**
 * What the SDK's jobs share: the database, the network repository, the signed-in connection and
 * the remote config. The connection and config are kept in the SDK's preferences so a restart
 * finds them again.
 */
class PsAuthData(
    val database: PSDatabase,
    val api: PsApiRepository,
    val context: Context
) {
    val authState = AuthState()
    val configHolder = ConfigHolder()
    val streamRepository = StreamRepository(database)

    init {
        PrefsHelper.init(context)
        PrefsHelper.preferences.getString(KEY_CONNECTION, null)?.let {
            authState.connectionInfoModel = Gson().fromJson(it, ConnectionInfoModel::class.java)
        }
        PrefsHelper.preferences.getString(KEY_CONFIG, null)?.let {
            configHolder.configModel = Gson().fromJson(it, ConfigModel::class.java)
        }
    }

    /** The signed-in connection (an empty model, uid 0, before any login). */
    val connectionInfo: ConnectionInfoModel
        get() = authState.connectionInfoModel

    fun currentConnection(): ConnectionInfoModel = authState.connectionInfoModel

    /** Connections opened by a login code keep their panel in codeLoginData. */
    fun isCodeLogin(): Boolean = (authState.connectionInfoModel.loginType == PSLoginType.CODELOGIN ||
        authState.connectionInfoModel.loginType == PSLoginType.LOGIN_WITH_CODE) &&
        !authState.connectionInfoModel.codeLoginData.isNullOrEmpty()

    /** Makes this connection the signed-in one and stores it. */
    fun saveConnection(connection: ConnectionInfoModel) {
        authState.connectionInfoModel = connection
        PrefsHelper.prefEditor.putString(KEY_CONNECTION, Gson().toJson(connection)).commit()
    }

    fun saveConfig() {
        PrefsHelper.prefEditor.putString(KEY_CONFIG, Gson().toJson(configHolder.configModel)).commit()
    }

    class AuthState {
        var connectionInfoModel: ConnectionInfoModel = ConnectionInfoModel()
    }

    class ConfigHolder {
        var configModel: ConfigModel = ConfigModel()
    }

    /**
     * The stream ids a connection's user marked (favourite, parental lock, archive), read before a
     * refresh replaces the rows so the new rows can carry the marks over.
     */
    class StreamRepository(private val database: PSDatabase) {
        suspend fun getFavourites(connectionId: Long, streamType: PSStreamType): List<String> = when (streamType) {
            PSStreamType.SERIES -> database.seriesDao().getFavouriteSeriesByConnection(connectionId).orEmpty().mapNotNull { it.series_id }
            PSStreamType.VOD -> database.vodDao().getFavouritesByConnection(connectionId).orEmpty().mapNotNull { it.stream_id }
            else -> emptyList()
        }

        suspend fun getParents(connectionId: Long, streamType: PSStreamType): List<String> = when (streamType) {
            PSStreamType.SERIES -> database.seriesDao().getSeriesByParentalControl(connectionId, true).orEmpty().mapNotNull { it.series_id }
            else -> emptyList()
        }

        suspend fun getArchives(connectionId: Long, streamType: PSStreamType): List<String> = when (streamType) {
            PSStreamType.SERIES -> database.seriesDao().getCategorySummariesByArchive(connectionId, true).orEmpty().mapNotNull { it.category_id }
            else -> emptyList()
        }
    }

    companion object {
        const val KEY_CONNECTION = "PS_KEY_CONNECTION_INFO_MODEL"
        const val KEY_CONFIG = "PS_KEY_REMOTE_CONFIG"
    }
}
