package type.token;

import photos.ContactPhoto;

import vd.a_2;

/**
 * Empty subclass, so ContactPhoto stays readable from the generic superclass at runtime.
 */
public final class ConfigTypeToken extends a_2<ContactPhoto> {

}
