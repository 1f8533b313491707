package type.token;

import java.util.List;

import contacts.ContactNumber;

import vd.a_2;

/**
 * Empty subclass, so the List<? extends ContactNumber> argument stays readable from the generic
 * superclass at runtime.
 */
public final class BadgeListTypeToken extends a_2<List<? extends ContactNumber>> {

}
