package com.dorvobex.purplesdk.sdkrequest

/**
 * The DNS the user picked for a DNS login (DnsCodeLoginFragment): kept in the request's config as
 * its primary DNS option. PSRequest has no setter of its own for it (yet); a member with the same
 * name takes precedence over this once it exists.
 */
fun <T> PSRequest<T>.setDns(dns: String?) = apply { config.primaryDnsOption = dns }
