/*
 * One Gson instance turns contact photos and phone lists into JSON strings and back. The second
 * pair of photo methods just delegates to the first.
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.contact.ContactNumber;
import app.contact.ContactPhoto;

/** Room type converters: the photo and the phone list are stored as JSON text. */
public final class ContextColors {
    private final Gson gson = new Gson();

    public final String fromPhoto(ContactPhoto photo) {
        return gson.toJson(photo);
    }

    public final ContactPhoto toPhoto(String json) {
        // Gson gives null for a null string, so a null column comes back as a null photo.
        return gson.fromJson(json, ContactPhoto.class);
    }

    public final String fromPhones(ArrayList<ContactNumber> phones) {
        return gson.toJson(phones);
    }

    public final ArrayList<ContactNumber> toPhones(String json) {
        // The TypeToken keeps the element type at runtime, so Gson builds ContactNumber objects
        // instead of generic maps.
        return gson.fromJson(json, new TypeToken<ArrayList<ContactNumber>>() {
        }.getType());
    }

    public final String toPhotoString(ContactPhoto photo) {
        return fromPhoto(photo);
    }

    public final ContactPhoto fromPhotoString(String json) {
        return toPhoto(json);
    }
}
