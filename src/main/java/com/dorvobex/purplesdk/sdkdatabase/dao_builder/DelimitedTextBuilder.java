/*
 * Passes the builder, type discriminator and quote character unchanged to
 * text.TextAppender.appendAndBuild.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder;

public final class DelimitedTextBuilder {
    public static String join(StringBuilder sb, String typeDiscriminator, char quote) {
        return text.TextAppender.appendAndBuild( sb,  typeDiscriminator,  quote);
    }
}
