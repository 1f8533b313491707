/*
 * Holds a photo id and a URI, either of which may be null; uri and getAvatarUri both give the same
 * value as photoUri.
 */
package app.contact;

/** Photo of a contact, stored as JSON in the photo column of Contacts and CallLogs. */
public final class ContactPhoto {
    public final Long photoId;
    public final String photoUri;
    public final String uri;

    public ContactPhoto(Long photoId, String photoUri) {
        this.photoId = photoId;
        this.photoUri = photoUri;
        this.uri = photoUri;
    }

    public final String getAvatarUri() {
        return photoUri;
    }
}
