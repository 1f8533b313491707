/*
 * Gson type token that captures ContactPhoto as the type to serialize or deserialize.
 */
package type.token;

import app.contact.ContactPhoto;

import com.google.gson.reflect.TypeToken;

public final class ConfigTypeToken extends TypeToken<ContactPhoto> {

}
