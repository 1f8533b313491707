package repository;

import java.util.List;

/** The name the use cases hold the contact repository under; app.ads.AdLoader extends it. */
public interface ContactRepository {
    void syncContacts();

    void sync(List<String> numbers);

    void delete(List<String> numbers);
}
