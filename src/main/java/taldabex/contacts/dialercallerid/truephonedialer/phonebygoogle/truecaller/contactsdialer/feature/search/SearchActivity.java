/*
 * A contact search screen that lists contacts and unlinked call-log entries for a query. The query
 * is typed into editSearch or passed in the launching intent's query extra. onCreate wires up the
 * adapter. For an empty starting query it lists every contact that has a phone number; otherwise
 * it puts the query in the box and runs filterContacts. filterContacts matches all-digit queries
 * against phone numbers and other queries against display names, and it also shows or hides the
 * add, message and video-call rows. All view lookups go through findCachedView and its shared
 * viewCache map.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.calllog.CallLogEntry;

import kotlin.collections.CollectionsKt;

import com.basic.common.widget.LsEditText;
import com.basic.common.widget.scroll.LsRecyclerView;

import app.contact.ContactEntry;

import app.calllog.ItemDao;
import app.calllog.CallLogQueryDao;

import items.ListItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import listener.BackClickListener;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import search.ui.SearchActivityBase;
import search.ui.SearchClickListener;
import search.ui.SearchQueryWatcher;

import kotlin.text.StringsKt;

import app.dialer.ui.SearchAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SearchActivity extends SearchActivityBase {

    public static final int DEFAULT_FLAG = 0;
    // The name SearchClickListener reads.
    public static final int DEBUG_FLAG = DEFAULT_FLAG;

    public SearchAdapter searchAdapter;

    public CallLogQueryDao contactDao;

    public ItemDao callLogDao;

    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Evaluated once per activity instance; a missing extra becomes the empty string.
     */
    public final Lazy<String> currentQuery = LazyKt.lazy(() -> {
        String stringExtra = getIntent().getStringExtra("query");
        return stringExtra == null ? "" : stringExtra;
    });

    public final void filterContacts(String query) {
        // TextUtils.isDigitsOnly is true for an empty string, so an empty query also counts as
        // digits. In that case the three action rows end up visible, because 0 is View.VISIBLE and
        // 8 is View.GONE.
        boolean isDigitsOnly = TextUtils.isDigitsOnly(query);
        // For an empty query no matching is done, and every contact with at least one phone number
        // is listed as a plain ContactItem.
        if (query.length() == 0) {
            SearchAdapter adapter = getSearchAdapter();
            ArrayList<ContactEntry> contacts = new ArrayList<>();
            for (ContactEntry contact : getContactDao().getAll()) {
                if (!contact.phoneNumbers.isEmpty()) {
                    contacts.add(contact);
                }
            }
            // collectionSizeOrDefault returns the list's own size here, so the result list is
            // presized exactly; 10 applies only to inputs that are not collections.
            ArrayList<ListItem> contactItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            for (ContactEntry contact : contacts) {
                contactItems.add(new ListItem.ContactItem(contact));
            }
            adapter.setItems(contactItems);
        } else {
            ArrayList<ContactEntry> matchedContacts = new ArrayList<>();
            for (ContactEntry contact : getContactDao().getAll()) {
                // Matching is a case-insensitive substring test on text lowercased in the default
                // locale. For example, query "55" is checked against the phone number, so 0155512
                // matches. Query "ann" is checked against the display name, so "Joanne" matches.
                String text = isDigitsOnly ? contact.getPhoneNumber() : contact.getDisplayName();
                String lowerText = text.toLowerCase(Locale.getDefault());
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                if (StringsKt.contains(lowerText, lowerQuery, false)) {
                    matchedContacts.add(contact);
                }
            }
            ArrayList<ListItem> contactItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedContacts, 10));
            for (ContactEntry contact : matchedContacts) {
                contactItems.add(new ListItem.ContactMatch(contact, query));
            }
            // Call log entries that are not linked to a contact
            ArrayList<CallLogEntry> unlinkedEntries = new ArrayList<>();
            // Entries with a linked contact are left out here, so calls from saved contacts appear
            // only through the contact matches above.
            for (CallLogEntry entry : callLogDao.getAll()) {
                if (entry.contact == null) {
                    unlinkedEntries.add(entry);
                }
            }
            ArrayList<CallLogEntry> matchedEntries = new ArrayList<>();
            for (CallLogEntry entry : unlinkedEntries) {
                String text = isDigitsOnly ? entry.number : entry.getDisplayName();
                String lowerText = text.toLowerCase(Locale.getDefault());
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                if (StringsKt.contains(lowerText, lowerQuery, false)) {
                    matchedEntries.add(entry);
                }
            }
            ArrayList<ListItem> callLogItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedEntries, 10));
            for (CallLogEntry entry : matchedEntries) {
                callLogItems.add(new ListItem.CallLogMatch(entry, query));
            }
            // Contact matches come first, followed by call-log matches, each in the order the DAO
            // returned them.
            List<ListItem> results = CollectionsKt.plus(contactItems, callLogItems);
            getSearchAdapter().setItems(results);
        }
        ((LinearLayout) findCachedView(R.id.viewAdd)).setVisibility(isDigitsOnly ? 0 : 8);
        ((LinearLayout) findCachedView(R.id.viewMessage)).setVisibility(isDigitsOnly ? 0 : 8);
        ((LinearLayout) findCachedView(R.id.viewVideoCall)).setVisibility(isDigitsOnly ? 0 : 8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        LsRecyclerView recyclerView = (LsRecyclerView) findCachedView(R.id.recyclerView);
        SearchAdapter adapter = getSearchAdapter();
        adapter.setEmptyView((LinearLayout) findCachedView(R.id.viewEmptySearch));
        adapter.updateTopMargin(new Pair<>(Boolean.TRUE, Boolean.FALSE));
        recyclerView.setAdapter(adapter);
        // This is the same listing as the empty-query branch of filterContacts, but it is built
        // here without calling that method. As a result, the add, message and video-call rows keep
        // the visibility the layout gives them.
        if (getQuery().length() == 0) {
            SearchAdapter listAdapter = getSearchAdapter();
            ArrayList<ContactEntry> contacts = new ArrayList<>();
            for (ContactEntry contact : getContactDao().getAll()) {
                if (!contact.phoneNumbers.isEmpty()) {
                    contacts.add(contact);
                }
            }
            ArrayList<ListItem> contactItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            for (ContactEntry contact : contacts) {
                contactItems.add(new ListItem.ContactItem(contact));
            }
            listAdapter.setItems(contactItems);
        } else {
            ((LsEditText) findCachedView(R.id.editSearch)).setText(getQuery());
            // The text is set before SearchQueryWatcher is attached below, so filling the box does
            // not reach the watcher; the first filter runs through this direct call instead.
            filterContacts(getQuery());
        }
        ((LsEditText) findCachedView(R.id.editSearch)).addTextChangedListener(new SearchQueryWatcher(this));
        ((AppCompatImageView) findCachedView(R.id.back)).setOnClickListener(new BackClickListener(this, 2));
        ((LinearLayout) findCachedView(R.id.viewAdd)).setOnClickListener(SearchClickListener.INSTANCE);
        ((LinearLayout) findCachedView(R.id.viewMessage)).setOnClickListener(SearchClickListener.INSTANCE);
        ((LinearLayout) findCachedView(R.id.viewVideoCall)).setOnClickListener(SearchClickListener.INSTANCE);
    }

    /**
     * Returns null when no view has the id. A null result is not cached, so each such call repeats
     * findViewById.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final CallLogQueryDao getContactDao() {
        return contactDao;
    }

    public final String getQuery() {
        return currentQuery.getValue();
    }

    public final SearchAdapter getSearchAdapter() {
        return searchAdapter;
    }

    /**
     * Closes the activity with finish directly, without calling the superclass handler.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
