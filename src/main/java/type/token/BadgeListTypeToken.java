/*
 * Captures the generic type List<? extends ContactNumber> so Gson can deserialize that list.
 */
package type.token;

import java.util.List;

import app.contact.ContactNumber;

import com.google.gson.reflect.TypeToken;

public final class BadgeListTypeToken extends TypeToken<List<? extends ContactNumber>> {

}
