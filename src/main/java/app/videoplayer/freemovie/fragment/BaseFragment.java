/*
 * Base class for the app's support-library fragments. It keeps the host activity from onAttach and
 * inflates the subclass's layout, calling initViews only when a new view is inflated. After the
 * view is created, it reads the theme name from the host, keeps it in themeKey and passes the view
 * and key to a_2.a. Subclasses supply the layout resource through getLayoutId and wire their
 * widgets in initViews.
 */
package app.videoplayer.freemovie.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.activity.BaseMusicActivity;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.appthemeengine.a_2;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    /**
     * Set in onAttach by casting the context, so the host must be a FragmentActivity; null before
     * the fragment is attached.
     */
    protected FragmentActivity activity;
    private boolean needInitData = true;
    protected String themeKey;

    protected abstract @LayoutRes
    int getLayoutId();


    /**
     * The bundle is not merged into the intent's extras but stored as one extra under
     * "intentData", so the target activity must read that key. Uses getActivity(), so call it only
     * while attached.
     */
    public final void openActivity(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), pClass);
        intent.putExtra("intentData", bundle);
        getActivity().startActivity(intent);
    }

    protected final FragmentActivity getHostActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null || rootView.getId() != getLayoutId()) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initViews(rootView);
        } else {
            // Reuse path: the kept view is removed from its previous parent first, because Android
            // throws if a view that already has a parent is added to another container.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    protected abstract void initViews(View rootView);

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* Apply theme color to fragment */
        themeKey = MusicHelper.getThemeName((BaseMusicActivity) getActivity());
        a_2.a(view, themeKey);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (needInitData) {
            needInitData = false;
        }
    }





}
