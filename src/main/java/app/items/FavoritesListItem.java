/*
 * Models the favourites list rows; each subclass returns a fixed view type that an adapter can
 * switch on to choose the row's layout.
 */
package app.items;

import java.util.ArrayList;
import java.util.List;

/**
 * The three rows of the favourites tab: the header (view type 0), the starred strip (1) and the
 * most-called list (2). The contacts rows keep their list in a public field that the set actions
 * replace in place.
 */
public abstract class FavoritesListItem {

    public abstract int getViewType();

    public static final class FavoritesHeaderItem extends FavoritesListItem {
        /**
         * Holds no state, so this one instance stands for every header row.
         */
        public static final FavoritesHeaderItem INSTANCE = new FavoritesHeaderItem();

        @Override
        public int getViewType() {
            return 0;
        }
    }

    public static final class FavoritesContactsItem extends FavoritesListItem {
        /**
         * Not final, so it can be reassigned; that does not change a list object someone else
         * already holds.
         */
        public List contacts;

        /** Bit 1 of mask leaves the list out, which then starts empty. */
        public FavoritesContactsItem(List contacts, int mask, Object unused) {
            // With bit 1 set, the argument is ignored even when non-null, and a new mutable
            // ArrayList is used. With mask 0 the argument is kept as is, including null.
            this.contacts = (mask & 1) != 0 ? new ArrayList() : contacts;
        }

        @Override
        public int getViewType() {
            return 1;
        }
    }

    public static final class FavoritesFrequentItem extends FavoritesListItem {
        public List contacts;

        /** Bit 1 of mask leaves the list out, which then starts empty. */
        public FavoritesFrequentItem(List contacts, int mask, Object unused) {
            this.contacts = (mask & 1) != 0 ? new ArrayList() : contacts;
        }

        @Override
        public int getViewType() {
            return 2;
        }
    }
}
