/*
 * Holds a connected client's identifiers and serves them through the ClientInfoProvider getters,
 * with setters filling it field by field; wpConnectionId can be set and is printed by toString but
 * has no getter here.
 */
package platform;

import session.ClientInfoProvider;

/**
 * Additional information for a connected client.
 */
public class ClientInfo implements ClientInfoProvider {
	public static final String APP_ID_KEY = "APPID";
	
	public String uuid;
	public String accountHint;
	public String channelId;
	public String wpConnectionId;
	/**
	 * Starts as the APPID key string rather than null, so getAppId returns that text until a
	 * non-null id is set.
	 */
	public String appId = APP_ID_KEY;
	
	
	@Override
	public String getUuid() {
		return uuid;
	}
	
	
	@Override
	public String getAccountHint() {
		return accountHint;
	}
	
	
	@Override
	public String getChannelId() {
		return channelId;
	}
	
	public void setAccountHint(String accountHint) {
		this.accountHint = accountHint;
	}
	
	@Override
	public String getAppId() {
		return appId;
	}
	
	public void setAppId(String appId) {
		// A null argument is ignored, so setAppId(null) keeps whatever id was there before.
		if(appId != null) {
			this.appId = appId;
		}
	}
	
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public void setWpConnectionId(String wpConnectionId) {
		this.wpConnectionId = wpConnectionId;
	}


	@Override
	public String toString() {
		// Fields are printed in a fixed order separated by spaces; null fields appear as the text
		// null.
		StringBuilder builder = new StringBuilder();
		builder.append("ClientInfoImpl{");
		builder.append("uuid=").append(uuid).append(" ");
		builder.append("accountHint=").append(accountHint).append(" ");
		builder.append("wpConnectionId=").append(wpConnectionId).append(" ");
		builder.append("appId=").append(appId).append(" ");
		builder.append("channelId=").append(channelId);
		builder.append("}");
		return builder.toString();
	}

	
}
