/*
 * One object serves two callback roles. As an RxJava Consumer it reacts to call-log state changes
 * for a RecentFragment's list, and as the other listener it handles a boolean result for a string.
 * Each role casts owner to a different type, so an instance only works for the role that matches
 * the object it was built with; a wrong owner fails with ClassCastException.
 */
package app.recent;

import app.animation2.NoOpDataObserver;

import app.animation2.ViewExtensionsKt;

import app.calllog.CallLogState;

import com.basic.common.widget.scroll.LsRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class CallLogObserver implements io.reactivex.functions.Consumer, y6.l_2.a_2 {
    public final Object owner;

    public CallLogObserver(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void h(boolean z) {
        String str = (String) this.owner;
        int i = j6.l_2.a;
        // Nothing happens when the flag is false, and any exception from building or passing the
        // value is swallowed.
        if (z) {
            try {
                e7.a_2 data = new e7.a_2(str);
                if ((data.b != null && data.c != null ? 1 : 0) != 0) {
                    g7.c_2.o(data.a, data.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        RecentFragment fragment = (RecentFragment) this.owner;
        CallLogState state = (CallLogState) obj;
        int i = RecentFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (state instanceof CallLogState.Loaded) {
            CallLogAdapter callLogAdapter = fragment.getCallLogAdapter();
            LsRecyclerView findCachedView = (LsRecyclerView) fragment.findCachedView(R.id.recyclerView);
            Intrinsics.checkNotNullExpressionValue(findCachedView, "recyclerView");
            ViewExtensionsKt.scrollToTopOnInsert(callLogAdapter, findCachedView);
            return;
        }
        fragment.getCallLogAdapter().registerAdapterDataObserver(new NoOpDataObserver());
    }
}
