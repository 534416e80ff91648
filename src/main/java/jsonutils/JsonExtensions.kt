package jsonutils

import org.json.JSONObject
import util.JsonUtils

/** The key's value as text; "" when missing or null. */
fun JSONObject.getJsonString(key: String): String = JsonUtils.getStringValue(this, key)

/** True when the text is not a JSON object or array. */
fun String?.isInvalidResponse(): Boolean = this.isNullOrBlank() || !JsonUtils.isValidJson(this)

/**
 * Reads a code-login answer into the config model: the login code, which form fields DNS login
 * shows, the DNS list ("dns": [{title, url}]) and up to three DNS entries to try in order.
 */
fun parseDnsLoginResponse(
    json: JSONObject,
    configModel: com.dorvobex.purplesdk.sdkmodels.ConfigModel,
    options: config.DnsLoginOptions
) {
    if (json.has("code")) configModel.loginCode = json.getJsonString("code")
    configModel.codeModePlaylistName = json.optBoolean("playlist_name", false)
    configModel.codeModeDnsSelection = json.optBoolean("dns_selection", false)
    val list = json.optJSONArray("dns") ?: return
    configModel.dnsArray = ArrayList()
    for (i in 0 until list.length()) {
        val entry = list.optJSONObject(i) ?: continue
        configModel.dnsArray.add(
            com.dorvobex.purplesdk.sdkmodels.DnsModel(entry.getJsonString("title"), entry.getJsonString("url"))
        )
    }
    options.count = configModel.dnsArray.size
    options.primaryDnsOption = configModel.dnsArray.getOrNull(0)?.mDnsUrl ?: options.primaryDnsOption
    options.secondaryDnsOption = configModel.dnsArray.getOrNull(1)?.mDnsUrl ?: options.secondaryDnsOption
    options.tertiaryDnsOption = configModel.dnsArray.getOrNull(2)?.mDnsUrl ?: options.tertiaryDnsOption
}
