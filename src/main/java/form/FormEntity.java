/*
 * Deprecated StringEntity subclass for form parameters. It has two deprecated constructors that
 * take a list of name/value pairs, and one of them also takes an encoding name.
 */
package form;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.NameValuePair;

import org.apache.http.entity.StringEntity;

/**
 * An entity composed by a list of name/value pairs.
 */
@Deprecated
public class FormEntity extends StringEntity {

    @Deprecated
    public FormEntity(final List <? extends NameValuePair> parameters,
                      final String encoding) throws UnsupportedEncodingException {
        super(null);
        throw new RuntimeException("Stub!");
    }

    @Deprecated
    public FormEntity(final List<? extends NameValuePair> parameters)
            throws UnsupportedEncodingException {
        super(null);
        throw new RuntimeException("Stub!");
    }

}
