/*
 * Unless isInvalidResponse flags the login text, parse copies the three DNS options from SdkConfig
 * into a fresh DnsLoginOptions, stores the login code on the shared config model and passes the
 * parsed JSON to parseDnsLoginResponse. The callback then receives 1 on the main thread, or 0 when
 * the text was flagged.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.IntCallbackInvoker
import config.DnsLoginOptions
import config.SdkConfig
import jsonutils.isInvalidResponse
import jsonutils.parseDnsLoginResponse
import org.json.JSONObject

internal class ParseDnsLogin(
    private val loginJson: String,
    private val loginParams: SdkConfig,
    private val owner: PsAuthData,
    private val callback: (Int) -> Unit,
) {
    suspend fun parse() {
        if (!loginJson.isInvalidResponse()) {
            val dnsLogin = DnsLoginOptions(0)
            dnsLogin.primaryDnsOption = loginParams.primaryDnsOption
            dnsLogin.secondaryDnsOption = loginParams.secondaryDnsOption
            dnsLogin.tertiaryDnsOption = loginParams.tertiaryDnsOption
            val configModel = owner.configHolder.configModel
            // A null login code is stored as an empty string, so the config model never holds null
            // here.
            configModel.loginCode = loginParams.loginCode ?: ""
            parseDnsLoginResponse(JSONObject(loginJson), owner.configHolder.configModel, dnsLogin)
            launchOnMain { IntCallbackInvoker.invokeWithInt(1, callback) }
        } else {
            launchOnMain { IntCallbackInvoker.invokeWithInt(0, callback) }
        }
    }
}
