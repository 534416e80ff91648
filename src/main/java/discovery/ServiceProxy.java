package discovery;

import registrar.Registrable;

/**
 * A registrable service built from an application's service XML.
 */
public interface ServiceProxy extends Registrable {
}
