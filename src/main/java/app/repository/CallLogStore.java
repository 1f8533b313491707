/*
 * Two operations over lists of numbers; CallLogSource supplies both through default methods, so
 * its implementations need not write them.
 */
package app.repository;

import java.util.List;

/** The name the use cases hold the call-log repository under; app.repository.CallLogSource extends it. */
public interface CallLogStore {
    void update(List<String> numberAddresses);

    void block(List<String> numberAddresses);
}
