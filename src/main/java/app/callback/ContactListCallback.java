/*
 * Bundles several unrelated callbacks into one class: the constructor captures a target object and
 * a kind, and each interface method casts the target to the type it needs. The apply method marks
 * cursor rows as failed syncs. The accept method runs one of three UI or service actions chosen by
 * kind. The getRoot method reads a root node from the target, and test compares a value with the
 * target. Each instance must be paired with a target of the type the called method casts to, or
 * that method throws ClassCastException.
 */
package app.callback;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.basic.common.widget.LsTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui2.BindingAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Lifecycle;
import app.calllog.CallLogEntry;
import kotlin.jvm.internal.Intrinsics;
import collections.ListMerge;
import collections.Lists;
import app.util.ExceptionHelper;
import app.ads3.ConsentManager;
import app.ads3.ConsentGatherRunnable;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import app.contact.ContactEntry;
import disposal.AutoDispose;
import flags.Flags;
import io.reactivex.functions.Function;
import items.ListItem;
import observers.ObserverWrapper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import retry.RetryPolicy;
import roots.RootsSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import scoping.AutoDisposeConverter;
import scoping.AutoDisposeObserver;
import app.dialer.ui.ResultObserver;
import app.dialer.ui.StartupCallbacks;
import strings.StringUtils;
import support.Logger;
import sync.ContactSync;
import sync.RootHolder;
import kotlin.Unit;
import app.extensions.ContextColors;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.splash.SplashActivity;

public final class ContactListCallback implements Function, Consumer, RootsSource.RootProvider, ContactSync.Listener, Predicate {
	/**
	 * Selects the branch of accept: 1 for the search box, 2 for the speaker route, any other value
	 * for the splash startup; the other methods ignore it.
	 */
	public final int kind;
	/**
	 * Captured object that each method casts to its own type: ContactSync in apply, MainActivity,
	 * CallService or SplashActivity in accept, RootHolder in getRoot, and any object in test.
	 */
	public final Object target;

	public ContactListCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object apply(Object obj) {
		ContactSync contactSync = (ContactSync) this.target;
		Cursor cursor = (Cursor) obj;
		Logger logger = ContactSync.logger;
		Objects.requireNonNull(contactSync);
		// Each row from the cursor's current position onward is read as an integer id in column 0
		// and a string in column 1, then reported to the target with the maximum-retries reason;
		// the cursor ends past its last row and null is returned.
		while (cursor.moveToNext()) {
			int id = cursor.getInt(0);
			String string = cursor.getString(1);
			contactSync.markFailed(id, RetryPolicy.ReasonCode.MAX_RETRIES_REACHED, string);
		}
		return null;
	}

	@Override
	public final void accept(Object obj) {
		int kind = this.kind;
		int gone = 8;
		switch (kind) {
			case 1:
				MainActivity mainActivity = (MainActivity) this.target;
				CharSequence charSequence = (CharSequence) obj;
				int defaultTab = MainActivity.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				String query;
				// A null sequence becomes the empty string, so the rest of the branch never sees
				// null.
				if (charSequence == null || (query = charSequence.toString()) == null) {
					query = "";
				}
				// Computed before the empty check, and TextUtils.isDigitsOnly returns true for an
				// empty string, so a blank query still shows the three action rows below, while a
				// query such as "ann" hides them.
				boolean isDigitsOnly = TextUtils.isDigitsOnly(query);
				// An empty query shows the hint text and lists every contact with at least one
				// phone number as a suggestion, with no text filtering.
				if (query.length() == 0) {
					((LsTextView) mainActivity.findViewCached(R.id.editSearch)).setText(mainActivity.getString(R.string.search_contact_places));
					((LsTextView) mainActivity.findViewCached(R.id.editSearch)).setTextColor(ContextColors.resolveColor(mainActivity, 16842808));
					BindingAdapter resultsAdapter = mainActivity.getResultsAdapter();
					Iterable allContacts = mainActivity.getContactDao().getAll();
					ArrayList withPhones = new ArrayList();
					for (Object item : allContacts) {
						if (!((ContactEntry) item).phones.isEmpty()) {
							withPhones.add(item);
						}
					}
					ArrayList suggestions = new ArrayList(Lists.sizeOrDefault(withPhones));
					for (ContactEntry contactEntry : (ArrayList<ContactEntry>) withPhones) {
						suggestions.add(new ListItem.SuggestedItem(contactEntry));
					}
					resultsAdapter.setItems((List) suggestions);
				} else {
					((LsTextView) mainActivity.findViewCached(R.id.editSearch)).setText(query);
					((LsTextView) mainActivity.findViewCached(R.id.editSearch)).setTextColor(ContextColors.resolveColor(mainActivity, 16842806));
					Iterable allContacts = mainActivity.getContactDao().getAll();
					ArrayList matchedContacts = new ArrayList();
					for (Object item : allContacts) {
						ContactEntry contactEntry = (ContactEntry) item;
						// A digits-only query is matched against the phone number and any other
						// query against the name, so "555" checks numbers while "jo" checks names.
						String field = isDigitsOnly ? contactEntry.getPhoneNumber() : contactEntry.getName();
						Locale locale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
						// Both the field and the query are lowercased with the default locale
						// before being passed to the containment check.
						String lowerField = field.toLowerCase(locale);
						Intrinsics.checkNotNullExpressionValue(lowerField, "this as java.lang.String).toLowerCase(locale)");
						Locale queryLocale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");
						String lowerQuery = query.toLowerCase(queryLocale);
						Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(locale)");
						if (StringUtils.containsIgnoreCase(lowerField, lowerQuery)) {
							matchedContacts.add(item);
						}
					}
					ArrayList contactItems = new ArrayList(Lists.sizeOrDefault(matchedContacts));
					for (ContactEntry contactEntry : (ArrayList<ContactEntry>) matchedContacts) {
						// Each matching contact becomes one contact item that also carries the
						// query string.
						contactItems.add(new ListItem.ContactItem(contactEntry, query));
					}
					Iterable allCalls = mainActivity.getCallLogDao().getAll();
					ArrayList unknownCalls = new ArrayList();
					for (Object item : allCalls) {
						// Only call log entries whose contactName is null take part in the search;
						// entries tied to a named contact are left out.
						if (((CallLogEntry) item).contactName == null) {
							unknownCalls.add(item);
						}
					}
					ArrayList matchedCalls = new ArrayList();
					for (Object item : unknownCalls) {
						CallLogEntry callLogEntry = (CallLogEntry) item;
						// Same rule as for contacts: digits-only queries match the raw number,
						// others the entry's name.
						String field = isDigitsOnly ? callLogEntry.number : callLogEntry.getName();
						Locale locale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
						String lowerField = field.toLowerCase(locale);
						Intrinsics.checkNotNullExpressionValue(lowerField, "this as java.lang.String).toLowerCase(locale)");
						Locale queryLocale = Locale.getDefault();
						Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");
						String lowerQuery = query.toLowerCase(queryLocale);
						Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(locale)");
						if (StringUtils.containsIgnoreCase(lowerField, lowerQuery)) {
							matchedCalls.add(item);
						}
					}
					ArrayList callItems = new ArrayList(Lists.sizeOrDefault(matchedCalls));
					for (CallLogEntry callLogEntry : (ArrayList<CallLogEntry>) matchedCalls) {
						callItems.add(new ListItem.CallLogItem(callLogEntry, query));
					}
					// Contact items and call log items are passed to the merge in that order, and
					// the merged list replaces the adapter's items.
					List merged = ListMerge.merge(contactItems, callItems);
					mainActivity.getResultsAdapter().setItems(merged);
				}
				LinearLayout viewAdd = (LinearLayout) mainActivity.findViewCached(R.id.viewAdd);
				Intrinsics.checkNotNullExpressionValue(viewAdd, "viewAdd");
				// 0 shows and 8 hides these rows (View.VISIBLE and View.GONE), so the add, message
				// and video call actions appear only for a digits-only or empty query.
				viewAdd.setVisibility(isDigitsOnly ? 0 : 8);
				LinearLayout viewMessage = (LinearLayout) mainActivity.findViewCached(R.id.viewMessage);
				Intrinsics.checkNotNullExpressionValue(viewMessage, "viewMessage");
				viewMessage.setVisibility(isDigitsOnly ? 0 : 8);
				LinearLayout viewVideoCall = (LinearLayout) mainActivity.findViewCached(R.id.viewVideoCall);
				Intrinsics.checkNotNullExpressionValue(viewVideoCall, "viewVideoCall");
				viewVideoCall.setVisibility(isDigitsOnly ? 0 : gone);
				return;
			case 2:
				CallService callService = (CallService) this.target;
				Boolean speakerOn = (Boolean) obj;
				int none = CallService.NONE;
				Intrinsics.checkNotNullParameter(callService, "this$0");
				Intrinsics.checkNotNullExpressionValue(speakerOn, "it");
				// Each emitted speaker state becomes an audio route on the service: 8 when true, 1
				// when false; a null value fails the check above.
				callService.setAudioRoute(speakerOn.booleanValue() ? 8 : 1);
				return;
			default:
				SplashActivity splashActivity = (SplashActivity) this.target;
				Unit unit = (Unit) obj;
				int noFlags = SplashActivity.NO_FLAGS;
				Intrinsics.checkNotNullParameter(splashActivity, "this$0");
				TimeUnit timeUnit = TimeUnit.SECONDS;
				Scheduler scheduler = Schedulers.computation();
				Objects.requireNonNull(timeUnit, "unit is null");
				Objects.requireNonNull(scheduler, "scheduler is null");
				// Math.max(5L, 0L) gives a fixed delay of 5 seconds, counted on the computation
				// scheduler and delivered on the main thread.
				Observable timer = Observable.timer(Math.max(5L, 0L), timeUnit, scheduler).observeOn(AndroidSchedulers.mainThread());
				Lifecycle lifecycle = splashActivity.getLifecycle();
				// The subscription is tied to the splash activity's lifecycle through AutoDispose,
				// so the pending timer is disposed when that scope ends.
				AutoDisposeConverter converter = (AutoDisposeConverter) AutoDispose.autoDisposable(new com.uber.autodispose.android.lifecycle.a_2(lifecycle));
				ResultObserver resultObserver = new ResultObserver(splashActivity, 1);
				ObservableSource scope = converter.scope;
				ObserverWrapper observer = new ObserverWrapper<>(resultObserver);
				Objects.requireNonNull(observer, "observer is null");
				// A NullPointerException from subscribe is rethrown unchanged; any other throwable
				// is wrapped by ExceptionHelper before being thrown.
				try {
					timer.subscribe(new AutoDisposeObserver<>(scope, observer));
				} catch (NullPointerException exception) {
					throw exception;
				} catch (Throwable throwable) {
					throw ExceptionHelper.wrap(throwable, throwable, "Actually not, but can't throw other exceptions due to RS", throwable);
				}
				ConsentManager consentManager = splashActivity.getConsentManager();
				StartupCallbacks startupCallbacks = new StartupCallbacks(splashActivity);
				Objects.requireNonNull(consentManager);
				// The consent request carries debug settings built for this activity; the timer
				// started above runs independently of the consent update.
				ConsentDebugSettings adRequestConfig = new ConsentDebugSettings.Builder(splashActivity).build();
				ConsentRequestParameters.Builder options = new ConsentRequestParameters.Builder();
				options.setConsentDebugSettings(adRequestConfig);
				ConsentRequestParameters settings = options.build();
				ConsentInformation consentInformation = consentManager.consentInformation;
				ConsentGatherRunnable resultHandler = new ConsentGatherRunnable(consentManager, splashActivity, startupCallbacks);
				IndexedCallback errorCallback = new IndexedCallback(startupCallbacks, 1);
				// The update runs the gather step through resultHandler, or reports a failure
				// through errorCallback.
				consentInformation.requestConsentInfoUpdate(splashActivity, settings, resultHandler, errorCallback);
				// This is checked in the same call that requests the update, so it reflects
				// consent state at that moment. Gather results arrive through resultHandler.
				if (splashActivity.getConsentManager().canRequestAds()) {
					splashActivity.initMobileAds();
				}
				return;
		}
	}

	@Override
	public final Object getRoot() {
		// Precondition: target must be a RootHolder; the root node is read from it on every call.
		return ((RootHolder) this.target).getRootNode();
	}

	@Override
	public final boolean test(Object obj) {
		// Returns whether the value equals the captured target, using the value's own equals, so a
		// null value throws NullPointerException.
		Object expected = this.target;
		int defaultFlag = Flags.DEFAULT;
		return obj.equals(expected);
	}
}
