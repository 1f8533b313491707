package app.ads3;

import kg.h_2;

import sg.a_2;
import sg.l_2;

import app.crypto.i_2;

/**
 * Runs with the consent result: true shows the ad through the owner, false skips it.
 */
public final class ConsentGatherAction extends i_2 implements l_2 {

    public final DialerApplication owner;

    public final androidx.appcompat.app.c_2 activity;

    public final boolean forceShow;

    public final a_2<h_2> onComplete;

    public ConsentGatherAction(DialerApplication owner, androidx.appcompat.app.c_2 activity, a_2 function0) {
        super(1);
        this.owner = owner;
        this.activity = activity;
        // Always false, since the constructor never takes it as a parameter.
        this.forceShow = false;
        this.onComplete = function0;
    }

    @Override
    public final Object i(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.owner.showAd(this.activity, this.forceShow, this.onComplete);
        } else {
            // Without an ad, onComplete is called here so the caller still continues.
            this.onComplete.a();
        }
        return h_2.a;
    }
}
