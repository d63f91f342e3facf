/*
 * Shows local videos grouped by folder and drives selection, delete, lock and rescan. loadFolders
 * groups the videos from MusicHelper.getPublicVideos into FolderBeans by parent path and hands
 * them to the adapter. onResume calls refresh, which reloads and then starts a ScanVideosThread;
 * when the scan ends, its HideProgressRunnable reloads again on the UI thread. The selection state
 * (selectedFolders, selectedVideoCount and the "N Selected" label) is shared with this package's
 * listener classes, which read and reset it. The popup menu enters check mode, and the exit button
 * leaves it and resets that state.
 */
package app.videoplayer.freemovie.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.DirListActivity;
import app.videoplayer.freemovie.activity.LockViewActivity;
import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.activity.SearchLocalVideoActivity;
import app.videoplayer.freemovie.adapter.FolderAdapter;
import app.videoplayer.freemovie.util.ThemeHelper;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.callback.AdapterCallback;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.view.DividerBuilder;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FolderFragment extends BaseFragment implements AdapterCallback {

    private RecyclerView recyclerView;
    /**
     * Package-private so the menu listener can swap the normal title bar for the check-mode bar;
     * onClick swaps them back.
     */
    RelativeLayout normalModeLayout;
    RelativeLayout choiceModeLayout;
    TextView selectNumberText;
    /**
     * Spun by refreshAnimator during a visible scan and shown only then; HideProgressRunnable
     * hides it again.
     */
    View refreshButton;

    FolderAdapter adapter;
    /**
     * Set true by ScanVideosThread when it starts and false by HideProgressRunnable. The menu's
     * refresh item checks it before starting another scan.
     */
    boolean scanning;
    /**
     * Holds only the most recent scan; interrupted in onDestroy.
     */
    private Thread scanThread;
    /**
     * Folders checked in check mode, in the order they were checked; the delete and lock listeners
     * iterate it.
     */
    ArrayList<FolderBean> selectedFolders = new ArrayList<>();
    private View menuButton;
    private PopupMenu popupMenu;
    /**
     * Sum of videos.size() over selectedFolders, kept by onItemChecked; the delete and lock
     * buttons act only above zero. Example: checking folders with 3 and 2 videos gives 5, and
     * unchecking the first leaves 2.
     */
    int selectedVideoCount;
    /**
     * Endless 360-degree spin of refreshButton, one turn every 1500 ms, built in initViews.
     */
    ObjectAnimator refreshAnimator;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragemnt_videofolder;
    }

    /**
     * Runs only when BaseFragment inflates a new view. It looks up the widgets, colors the title
     * bar with the primary color, and sets up the list with an 8dp divider and a FolderAdapter. It
     * also registers this fragment as the click handler for the toolbar and check-mode buttons.
     * The adapter is not attached to the RecyclerView here; loadFolders does that on its first
     * run.
     */
    @Override
    protected final void initViews(View contentView) {
        menuButton = contentView.findViewById(R.id.btn_menu);
        menuButton.setOnClickListener(this);
        refreshButton = contentView.findViewById(R.id.iv_refresh);
        contentView.findViewById(R.id.iv_search).setOnClickListener(this);
        contentView.findViewById(R.id.iv_menu).setOnClickListener(this);
        int primaryColor = MusicHelper.getPrimaryColor(getContext());
        View titleLayout = contentView.findViewById(R.id.rl_title);
        titleLayout.setBackgroundColor(primaryColor);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.video_rv_list);
        RecyclerView.ItemDecoration dividerDecoration = new DividerBuilder(activity).size(ThemeHelper.dpToPx(activity, 8f)).showLastDivider(true).build();
        recyclerView.addItemDecoration(dividerDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FolderAdapter();
        // Check changes come back to this fragment through AdapterCallback.onItemChecked.
        adapter.setCallback(this);
        // The first click handler opens the folder; check mode swaps in
        // SelectionItemClickListener, and leaving check mode swaps in
        // ClearSelectionItemClickListener.
        adapter.setOnItemClickListener(new FolderItemClickListener(this));
        contentView.findViewById(R.id.btn_delete).setOnClickListener(this);
        contentView.findViewById(R.id.iv_dis_lockmode).setOnClickListener(this);
        contentView.findViewById(R.id.btn_hide).setOnClickListener(this);
        contentView.findViewById(R.id.private_folder).setOnClickListener(this);
        contentView.findViewById(R.id.directories).setOnClickListener(this);
        choiceModeLayout = (RelativeLayout) contentView.findViewById(R.id.rl_choice_mode);
        normalModeLayout = (RelativeLayout) contentView.findViewById(R.id.rl_normal_mode);
        selectNumberText = (TextView) contentView.findViewById(R.id.tv_select_number);
        // Linear interpolation with RESTART keeps the spin at constant speed with no pause between
        // turns.
        refreshAnimator = ObjectAnimator.ofFloat(refreshButton, "rotation", 0.0f, 360.0f);
        refreshAnimator.setDuration(1500);
        refreshAnimator.setInterpolator(new LinearInterpolator());
        refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
        refreshAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Builds one FolderBean per parent directory from the current video list and replaces the
     * adapter data. Called from refresh, after a scan and after a delete or lock. If
     * getPublicVideos returns null, the adapter data is left as is. Must run on the UI thread,
     * since it changes the adapter and the RecyclerView.
     */
    final void loadFolders() {
        List<VideoBean> videoBeens = MusicHelper.getPublicVideos();
        List<FolderBean> folderBeans = null;
        if (videoBeens != null) {
            File parentFolder = Environment.getExternalStorageDirectory();
            Map<String, FolderBean> folderBeanMap = new HashMap<>();
            for (VideoBean videoBean : videoBeens) {
                // Cuts off the file name and the separator before it. Example: videoPath
                // "/storage/emulated/0/Movies/a.mp4" with videoName "a.mp4" (5 chars) loses 6
                // chars, leaving "/storage/emulated/0/Movies". This requires each path to end with
                // "/" plus videoName.
                String path = videoBean.videoPath.substring(0, videoBean.videoPath.length() - videoBean.videoName.length() - 1);
                FolderBean folderBean = folderBeanMap.get(path);
                if (folderBean == null) {
                    folderBean = new FolderBean();
                    folderBeanMap.put(path, folderBean);
                    folderBean.path = path;
                    // A video directly under the external storage root gets the label "Internal
                    // Storage". Any other folder takes its last path segment, so
                    // "/storage/emulated/0/Movies" becomes "Movies".
                    if (parentFolder.getPath().equals(folderBean.path)) {
                        folderBean.name = "Internal Storage";
                    } else {
                        String[] names = folderBean.path.split("/");
                        folderBean.name = names[names.length - 1];
                    }
                }
                folderBean.videos.add(videoBean);
            }

            // Taken in HashMap order, so folders are not sorted and their order may differ between
            // loads.
            folderBeans = new ArrayList<>(folderBeanMap.values());
        }
        if (folderBeans != null) {
            // The rate prompt is considered only when at least one folder exists.
            if (folderBeans.size() > 0) {
                ThemeHelper.showRateDialogIfNeeded(activity);
            }
            adapter.setNewData(folderBeans);
        }
        // Attaches the adapter and its empty view on the first load only; later loads just replace
        // the data.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setEmptyView(R.layout.layout_empty_view_default);
        }
    }

    /**
     * Shows what the store holds now, then rescans in the background without the spinning icon;
     * the scan reloads once more when it ends. It does not check scanning first.
     */
    public final void refresh() {
        loadFolders();
        startScan(false);
    }


    /**
     * Called by FolderAdapter on each check change. Checking appends the folder and adds its video
     * count. Unchecking subtracts only if the folder is in the list, so unchecking a folder that
     * was not selected leaves the count unchanged. The label shows the number of folders, not
     * videos.
     */
    @Override
    public final void onItemChecked(Object obj, boolean isCheck) {
        FolderBean folderBean = (FolderBean) obj;
        folderBean.check = isCheck;
        if (isCheck) {
            selectedVideoCount += folderBean.videos.size();
            selectedFolders.add(folderBean);
        } else {
            if (selectedFolders.contains(folderBean)) {
                selectedFolders.remove(folderBean);
                selectedVideoCount -= folderBean.videos.size();
            }
        }
        selectNumberText.setText(selectedFolders.size() + " Selected");
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_menu:
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).openNavigationDrawer();
                break;
            case R.id.btn_menu: {
                // The popup is built on first use and then reused; its item handler holds this
                // fragment.
                if (popupMenu == null) {
                    popupMenu = new PopupMenu(getHostActivity(), menuButton);
                    MenuInflater inflater = popupMenu.getMenuInflater();
                    inflater.inflate(R.menu.local_videos_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new FolderMenuItemClickListener(this));
                }
                popupMenu.show();
                break;
            }
            case R.id.iv_search:
                openActivity(SearchLocalVideoActivity.class, null);
                break;
            // Leaves check mode: clears the selection, count and label, restores the normal bar,
            // and installs ClearSelectionItemClickListener so that taps open folders again.
            case R.id.iv_dis_lockmode: {
                selectedFolders.clear();
                selectedVideoCount = 0;
                selectNumberText.setText("0 Selected");
                adapter.setCheckMode(false);
                choiceModeLayout.setVisibility(View.GONE);
                normalModeLayout.setVisibility(View.VISIBLE);
                adapter.setOnItemClickListener(new ClearSelectionItemClickListener(this));
                break;
            }
            case R.id.btn_delete: {
                // The dialog appears only when at least one video is selected. The title is
                // singular for exactly one, for example "Delete 1 Video?" against "Delete 4
                // Videos?".
                if (selectedVideoCount > 0) {
                    String content = selectedVideoCount > 1 ? "Delete " + selectedVideoCount + " Videos?"
                            : "Delete " + selectedVideoCount + " Video?";
                    new MaterialDialog.Builder(getHostActivity())
                            .title(content)
                            .content("Video in folder will be deleted permanently.")
                            .positiveText("DELETE")
                            .negativeText("CANCEL")
                            .onPositive(new DeleteConfirmListener(this))
                            .show();
                }
                break;
            }
            case R.id.btn_hide: {
                // Same count rule as delete. LOCK hands over to LockConfirmListener, which may
                // instead send the user to set a password first.
                if (selectedVideoCount > 0) {
                    String content = selectedVideoCount > 1 ? "Lock " + selectedVideoCount + " Videos?"
                            : "Lock " + selectedVideoCount + " Video?";
                    new MaterialDialog.Builder(getHostActivity())
                            .title(content)
                            .content("Videos will be protected in private folder. Only you can watch them.")
                            .positiveText("LOCK")
                            .negativeText("CANCEL")
                            .onPositive(new LockConfirmListener(this))
                            .show();

                }
                break;
            }
            case R.id.private_folder: {
                openActivity(LockViewActivity.class, null);
                break;
            }
            case R.id.directories: {
                openActivity(DirListActivity.class, null);
                break;
            }
        }
    }

    /**
     * Starts a new ScanVideosThread on every call and keeps only the newest one in scanThread.
     * Passing true makes the thread show the spinning icon.
     */
    void startScan(boolean pShowProgress) {
        scanThread = new ScanVideosThread(this, pShowProgress);
        scanThread.start();
    }

    /**
     * Interrupts the newest scan thread and cancels the spinning animation.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (scanThread != null)
            scanThread.interrupt();
        if (refreshAnimator != null)
            refreshAnimator.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reloads and rescans on every resume, so changes made on other screens show when the user
     * returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refresh();
    }


}
