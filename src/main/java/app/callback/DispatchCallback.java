/*
 * Groups six callbacks behind one constructor that captures a target and a kind, and each callback
 * casts the target to its own type. The file-ready callback parses a downloaded file of named
 * float arrays and renames them through configured aliases. It then builds a SettingsLoader from
 * them and fetches or loads one file per rule in the captured list. The accept method dispatches
 * on kind to append dialer text, set call muting or open the insert-contact screen. The other
 * methods hand committed keyboard content to the edit text, log paid ad events, call build on the
 * target, and gate ticks on permissions.
 */
package app.callback;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.basic.common.widget.LsEditText;
import com.basic.common.widget.LsTextView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import analytics.AdEvents;
import app.calllog2.CallLogUseCase;
import app.calllog2.FileReadyHandler;
import kotlin.jvm.internal.Intrinsics;
import common.Messages;
import concat.StringConcat;
import app.contacts.ui.ContactsFragment;
import io.reactivex.functions.Function;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import logging.Logs;
import app.dialer.DialerIntents;
import payloads.Payload;
import app.util2.AppUtils;
import app.util2.FloatTensor;
import rules.RuleSet;
import app.util2.SettingsLoader;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import safety.SafeCall;
import kotlin.text.Charsets;
import kotlin.Unit;
import util.FileDownloadTask;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.calling.CallService;

public final class DispatchCallback implements Function, OnPaidEventListener, Predicate, Consumer, InputConnectionCompat.OnCommitContentListener, FileDownloadTask.Listener {
	public final int kind;
	public final Object target;

	public DispatchCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onFileReady(File file) {
		// Target here is the list of rules to load once the tensors are ready.
		List slaves = (List) target;
		Intrinsics.checkNotNullParameter(slaves, "$slaves");
		Intrinsics.checkNotNullParameter(file, "file");
		SettingsLoader.Cache cache = SettingsLoader.cached;
		HashMap tensors = null;
		// If AppUtils is disabled in SafeCall, parsing is skipped, tensors stays null and no rule
		// is loaded.
		if (!SafeCall.isDisabled(AppUtils.class)) {
			try {
				InputStream fileInputStream = new FileInputStream(file);
				// The whole file is read into memory, sized by available() on the freshly opened
				// stream.
				int available = fileInputStream.available();
				DataInputStream dataInputStream = new DataInputStream(fileInputStream);
				byte[] bytes = new byte[available];
				dataInputStream.readFully(bytes);
				dataInputStream.close();
				// Layout: little-endian header length, a JSON map of key -> shape, then the float data of each key in sorted order.
				if (available >= 4) {
					ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
					header.order(ByteOrder.LITTLE_ENDIAN);
					int headerLength = header.getInt();
					// Float data starts right after the header: with a header length of 20, the
					// first array begins at byte 24.
					int offset = headerLength + 4;
					if (available >= offset) {
						String json = new String(bytes, 4, headerLength, Charsets.UTF_8);
						JSONObject jsonObject = new JSONObject(json);
						JSONArray names = jsonObject.names();
						int nameCount = names.length();
						String[] keys = new String[nameCount];
						int lastName = nameCount - 1;
						if (lastName >= 0) {
							int nameIndex = 0;
							while (true) {
								int nextName = nameIndex + 1;
								keys[nameIndex] = names.getString(nameIndex);
								if (nextName > lastName) {
									break;
								}
								nameIndex = nextName;
							}
						}
						// Sorting the names fixes the order in which arrays are read, so the data
						// must be laid out in that same sorted key order; JSON object order is not
						// relied on.
						if (nameCount > 1) {
							Arrays.sort(keys);
						}
						HashMap hashMap = new HashMap();
						boolean complete = true;
						for (int keyIndex = 0; keyIndex < nameCount; keyIndex++) {
							String key = keys[keyIndex];
							if (key == null) {
								continue;
							}
							JSONArray shapeArray = jsonObject.getJSONArray(key);
							int rank = shapeArray.length();
							int[] shape = new int[rank];
							// Element count is the product of the shape, and an empty shape gives
							// 1, so a scalar takes 4 bytes. For shape [2, 3], size is 6 and
							// byteCount is 24, so the next array starts 24 bytes later.
							int size = 1;
							int lastDimension = rank - 1;
							if (lastDimension >= 0) {
								int dimension = 0;
								while (true) {
									int nextDimension = dimension + 1;
									shape[dimension] = shapeArray.getInt(dimension);
									size *= shape[dimension];
									if (nextDimension > lastDimension) {
										break;
									}
									dimension = nextDimension;
								}
							}
							int byteCount = size * 4;
							int end = offset + byteCount;
							// If any array would run past the end of the file, parsing stops and
							// the partial map is discarded, leaving tensors null.
							if (end > available) {
								complete = false;
								break;
							}
							ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
							data.order(ByteOrder.LITTLE_ENDIAN);
							FloatTensor floatTensor = new FloatTensor(shape);
							data.asFloatBuffer().get(floatTensor.data, 0, size);
							hashMap.put(key, floatTensor);
							offset = end;
						}
						if (complete) {
							tensors = hashMap;
						}
					}
				}
			} catch (Exception exception) {
			} catch (Throwable throwable) {
				SafeCall.handleError(throwable, AppUtils.class);
			}
		}
		HashMap renamed = null;
		if (tensors != null) {
			renamed = new HashMap();
			Map keyAliases = null;
			if (!SafeCall.isDisabled(SettingsLoader.class)) {
				try {
					keyAliases = SettingsLoader.keyAliases;
				} catch (Throwable throwable) {
					SafeCall.handleError(throwable, SettingsLoader.class);
				}
			}
			// Keys listed in keyAliases are replaced by their alias and others are kept; an alias
			// of null drops the whole map, so no SettingsLoader is built.
			for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
				String key = (String) entry.getKey();
				if (keyAliases.containsKey(entry.getKey())) {
					key = (String) keyAliases.get(entry.getKey());
					if (key == null) {
						renamed = null;
						break;
					}
				}
				renamed.put(key, entry.getValue());
			}
		}
		SettingsLoader settingsLoader = null;
		if (renamed != null) {
			try {
				// A construction failure leaves settingsLoader null, which skips every rule.
				settingsLoader = new SettingsLoader(renamed, null);
			} catch (Exception exception) {
			}
		}
		if (settingsLoader != null) {
			for (RuleSet.Rule rule : (List<RuleSet.Rule>) slaves) {
				// Each rule's local file name is built from its id, an underscore, its name and
				// the "_rule" suffix, inside the ML directory.
				String fileName = StringConcat.appendAndToString(new StringBuilder().append(rule.id).append('_'), rule.name, "_rule");
				String url = rule.url;
				FileReadyHandler fileReadyHandler = new FileReadyHandler(rule, settingsLoader);
				File ruleFile = new File(AppUtils.getMlDirectory(), fileName);
				// A rule is downloaded only when it has a URL and no local copy; otherwise the
				// handler gets the local file straight away, and that file may not exist when the
				// URL is null.
				if (url != null && !ruleFile.exists()) {
					new FileDownloadTask(url, ruleFile, fileReadyHandler).execute(new String[0]);
				} else {
					fileReadyHandler.onFileReady(ruleFile);
				}
			}
		}
	}

	@Override
	public final void accept(Object obj) {
		// Kind 3 appends emitted text to the dialer address field, kind 4 passes the muted state
		// to the call service, and any other kind opens the insert-contact screen.
		switch (this.kind) {
			case 3:
				MainActivity mainActivity = (MainActivity) this.target;
				String text = (String) obj;
				int defaultTab = MainActivity.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				((LsTextView) mainActivity.findViewCached(R.id.editAddress)).append(text);
				return;
			case 4:
				CallService callService = (CallService) this.target;
				Boolean muted = (Boolean) obj;
				int none = CallService.NONE;
				Intrinsics.checkNotNullParameter(callService, "this$0");
				Intrinsics.checkNotNullExpressionValue(muted, "it");
				callService.setMuted(muted);
				return;
			default:
				ContactsFragment contactsFragment = (ContactsFragment) this.target;
				Unit unit = (Unit) obj;
				int initialPosition = ContactsFragment.INITIAL_POSITION;
				Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
				DialerIntents navigator = contactsFragment.navigator;
				// A launch failure is only logged, while a navigator that was never set raises
				// Kotlin's uninitialized-property error.
				if (navigator != null) {
					Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
					try {
						navigator.launchIntent(intent);
						return;
					} catch (Exception exception) {
						Logs.INSTANCE.error(Messages.concat("Error: ", exception));
						return;
					}
				}
				Intrinsics.throwUninitializedPropertyAccessException("navigator");
				throw null;
		}
	}

	@Override
	public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
		Boolean committed;
		boolean result;
		LsEditText lsEditText = (LsEditText) this.target;
		int defaultFlags = LsEditText.DEFAULT_FLAGS;
		Intrinsics.checkNotNullParameter(lsEditText, "this$0");
		Intrinsics.checkNotNullParameter(inputContentInfo, "inputContentInfo");
		// On API 25 and higher with the low flag bit set, read permission is requested first, and
		// if that or the handler throws, the error is logged and false is returned. In every other
		// case the content goes straight to the handler and true is returned.
		if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
			try {
				inputContentInfo.requestPermission();
				lsEditText.getInputContentSelected().onInputContent(inputContentInfo);
				committed = Boolean.TRUE;
			} catch (Exception exception) {
				Logs.INSTANCE.error(Messages.concat("Error: ", exception));
				committed = null;
			}
			result = committed != null ? committed.booleanValue() : false;
		} else {
			lsEditText.getInputContentSelected().onInputContent(inputContentInfo);
			result = true;
		}
		return result;
	}

	@Override
	public final void onPaidEvent(AdValue adValue) {
		AppOpenAd adSource = (AppOpenAd) this.target;
		Intrinsics.checkNotNullParameter(adSource, "$ad");
		long valueMicros = adValue.getValueMicros();
		String currencyCode = adValue.getCurrencyCode();
		Intrinsics.checkNotNullExpressionValue(currencyCode, "adValue.currencyCode");
		ResponseInfo responseInfo = adSource.getResponseInfo();
		// Response extras and the loaded adapter may both be absent; a missing ad source name is
		// passed on as null.
		BaseBundle extras = responseInfo != null ? responseInfo.getResponseExtras() : null;
		ResponseInfo loadedResponseInfo = adSource.getResponseInfo();
		AdapterResponseInfo loadedAdapter = loadedResponseInfo != null ? loadedResponseInfo.getLoadedAdapterResponseInfo() : null;
		String sourceName = loadedAdapter != null ? loadedAdapter.getAdSourceName() : null;
		String testName = extras != null ? extras.getString("mediation_ab_test_name") : null;
		// A missing or empty A/B test name or variant is reported as the literal string "null".
		if (testName != null && testName.length() <= 0) {
			testName = null;
		}
		if (testName == null) {
			testName = "null";
		}
		String testVariant = extras != null ? extras.getString("mediation_ab_test_variant") : null;
		if (testVariant != null && testVariant.length() <= 0) {
			testVariant = null;
		}
		if (testVariant == null) {
			testVariant = "null";
		}
		// The "app_open" label tags the event with this ad format.
		AdEvents.logPaidEvent(valueMicros, "app_open", testName, testVariant, currencyCode, sourceName);
	}

	@Override
	public final Object apply(Object obj) {
		// The payload is ignored; the target's build runs for every item and null is returned.
		RoomBuilder roomBuilder = (RoomBuilder) this.target;
		Payload payload = (Payload) obj;
		roomBuilder.build();
		return null;
	}

	@Override
	public final boolean test(Object obj) {
		CallLogUseCase callLogUseCase = (CallLogUseCase) this.target;
		Long tick = (Long) obj;
		Intrinsics.checkNotNullParameter(callLogUseCase, "this$0");
		Intrinsics.checkNotNullParameter(tick, "it");
		// The tick value is ignored; an emission passes only when both the call log and contacts
		// permissions are granted at that moment.
		return callLogUseCase.permissions.hasCallLogPermission() && callLogUseCase.permissions.hasContactsPermission();
	}
}
