/*
 * Fragment base that inflates a fixed layout resource and hands two hooks to subclasses:
 * onViewCreatedReady once the view exists, and onResumed when that view is destroyed.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

public abstract class BindingFragment extends Fragment {

    public final int layoutRes;

    public BindingFragment(int layoutRes) {
        super();
        new LinkedHashMap<>();
        this.layoutRes = layoutRes;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(this.layoutRes, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Neither the view nor savedInstanceState is passed on, so subclasses must reach the view
        // themselves.
        onViewCreatedReady();
    }

    public abstract void onViewCreatedReady();

    @Override
    public void onDestroyView() {
        // The framework's own teardown runs before the subclass hook.
        super.onDestroyView();
        onResumed();
    }

    public abstract void onResumed();
}
