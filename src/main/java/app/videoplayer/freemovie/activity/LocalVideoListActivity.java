/*
 * Lists the videos of either one folder passed in the intent or the private folder, with a count
 * and total size shown as a summary. In normal mode a tap opens a video. The select entry of the
 * popup menu switches the adapter into check mode and swaps the click listener. Checks reported
 * through onItemChecked build up selectedVideos, and the delete, lock or unlock, and info actions
 * work on that list. Confirmed actions are carried out by DeleteVideosListener and
 * MoveToPrivateListener. The private folder adds a menu entry that opens LockViewActivity to reset
 * the pattern.
 */
package app.videoplayer.freemovie.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.adapter.VideoAdapter;
import app.videoplayer.freemovie.util.ThemeHelper;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.callback.AdapterCallback;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.view.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoListActivity extends BaseMusicActivity implements View.OnClickListener, AdapterCallback {
    /**
     * Taken from the PRIVATE_FOLDER extra; it picks the data source, the menu height and lock
     * versus unlock wording.
     */
    boolean privateFolder;
    private RecyclerView videoRecyclerView;
    VideoAdapter videoAdapter;
    private View menuButton;
    private PopupWindow menuPopup;
    private TextView videosDesView;
    private RelativeLayout normalModeLayout;
    private LinearLayout disLockModeLayout;
    private RelativeLayout choiceModeLayout;
    /**
     * Checked videos in the order they were reported; cleared when check mode is left.
     */
    List<VideoBean> selectedVideos = new ArrayList<VideoBean>();
    TextView selectNumberView;

    /**
     * Used when two or more videos are selected. For example, three videos of 100, 200 and 300
     * bytes show "3 videos" and the formatted size of 600 bytes.
     */
    private void showProperties() {
        View propertiesView = getLayoutInflater().inflate(R.layout.view_videos_property, null);
        TextView fileNumberView = (TextView) propertiesView.findViewById(R.id.tv_file_number);
        TextView sizeView = (TextView) propertiesView.findViewById(R.id.tv_file_size);
        fileNumberView.setText(selectedVideos.size() + " videos");
        long totalSize = 0;
        for (VideoBean videoBean : selectedVideos) {
            totalSize += videoBean.size;
        }
        sizeView.setText(MusicHelper.formatFileSize(totalSize));

        new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title("Properties").customView(propertiesView, false).positiveText("OK").show();
    }

    @Override
    public final void onItemChecked(Object obj, boolean checked) {
        VideoBean videoBean = (VideoBean) obj;
        videoBean.check = checked;
        if (checked) {
            selectedVideos.add(videoBean);
        } else if (selectedVideos.contains(videoBean)) {
            selectedVideos.remove(videoBean);
        }
        // For example, two checks with no unchecks show "2 Selected".
        selectNumberView.setText(selectedVideos.size() + " Selected");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        normalModeLayout = (RelativeLayout) findViewById(R.id.rl_normal_mode);
        normalModeLayout.setOnClickListener(this);
        disLockModeLayout = (LinearLayout) findViewById(R.id.ll_dis_lockmode);
        disLockModeLayout.setOnClickListener(this);
        choiceModeLayout = (RelativeLayout) findViewById(R.id.rl_choice_mode);
        choiceModeLayout.setOnClickListener(this);

        menuButton = findViewById(R.id.btn_menu);
        menuButton.setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.ll_hide).setOnClickListener(this);
        findViewById(R.id.ll_info).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        videoRecyclerView = (RecyclerView) findViewById(R.id.video_rv_list);
        DividerBuilder builder = new DividerBuilder(this).setSpacing(ThemeHelper.dpToPx(this, 8.0F)).setIncludeEdge(true);
        videoRecyclerView.addItemDecoration(builder.build());
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoRecyclerView.setLayoutManager(layoutManager);
        privateFolder = intentExtras.getBoolean("PRIVATE_FOLDER");
        videoAdapter = new VideoAdapter();
        videoAdapter.setCallback(this);
        videoRecyclerView.setAdapter(videoAdapter);
        // A public folder takes its videos and title from the FolderBean in the DATA extra; the
        // private folder loads from MusicHelper.getPrivateVideos.
        if (!privateFolder) {
            FolderBean folderBean = (FolderBean) intentExtras.getParcelable("DATA");
            videoAdapter.setNewData(folderBean.videos);
            titleView.setText(folderBean.name);
        } else {
            titleView.setText("Private Folder");
            videoAdapter.setNewData(MusicHelper.getPrivateVideos());
        }
        videosDesView = (TextView) findViewById(R.id.tv_videos_des);
        videoAdapter.setOnItemClickListener(new OpenVideoClickListener(this));
        selectNumberView = (TextView) findViewById(R.id.tv_select_number);
        // Runs after the adapter has data, since the summary is computed from the adapter's
        // contents.
        updateSummary();
    }

    /**
     * Sums sizes over the adapter data. Counts of 0 or 1 use "VIDEO", so 1 gives "1 VIDEO", while
     * 3 videos of 1, 2 and 3 bytes give "3 VIDEOS" followed by the formatted 6 bytes.
     */
    public final void updateSummary() {
        long totalSize = 0;
        for (VideoBean videoBean : videoAdapter.getData()) {
            totalSize += videoBean.size;
        }
        String videosUnit = "VIDEOS";
        if (videoAdapter.getItemCount() <= 1) {
            videosUnit = "VIDEO";
        }
        videosDesView.setText(videoAdapter.getItemCount() + " " + videosUnit + "   " + MusicHelper.formatFileSize(totalSize));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_menu: {
                // The popup is built once and reused, so the privateFolder layout choice is fixed
                // at first open.
                if (menuPopup == null) {
                    menuPopup = new PopupWindow(this);
                    menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    menuPopup.setFocusable(true);
                    menuPopup.setTouchable(true);
                    menuPopup.setOutsideTouchable(true);
                    ColorDrawable colorDrawable = new ColorDrawable();
                    menuPopup.setBackgroundDrawable(colorDrawable);
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.pop_vodeolist_menu, null);
                    view.findViewById(R.id.ll_select).setOnClickListener(this);
                    View resetView = view.findViewById(R.id.ll_modify_pwd);
                    // The height is 100dp when the reset-pattern row is shown and 50dp when only
                    // the select row remains; the sort row is always hidden.
                    if (privateFolder) {
                        resetView.setVisibility(View.VISIBLE);
                        resetView.setOnClickListener(this);
                        menuPopup.setHeight(ThemeHelper.dpToPx(this, 100.0F));
                    } else {
                        menuPopup.setHeight(ThemeHelper.dpToPx(this, 50.0F));
                    }
                    view.findViewById(R.id.ll_sort).setVisibility(View.GONE);
                    menuPopup.setContentView(view);
                    menuPopup.setWidth(ThemeHelper.dpToPx(this, 200.0F));
                }
                // The -170dp x offset moves the 200dp-wide popup so that most of it sits to the
                // left of the menu button.
                menuPopup.showAsDropDown(menuButton, -ThemeHelper.dpToPx(this, 170.0F), 0);
            }
            break;
            case R.id.ll_dis_lockmode: {
                // Leaving check mode clears the selection and counter and restores the open-video
                // click listener.
                videoAdapter.setCheckMode(false);
                selectedVideos.clear();
                selectNumberView.setText("0 Selected");
                choiceModeLayout.setVisibility(View.GONE);
                normalModeLayout.setVisibility(View.VISIBLE);
                videoAdapter.setOnItemClickListener(new OpenVideoClickListener(this));
            }
            break;
            case R.id.ll_select: {
                menuPopup.dismiss();
                // Entering check mode switches taps to CheckVideoClickListener, which feeds
                // selections back through onItemChecked.
                videoAdapter.setCheckMode(true);
                choiceModeLayout.setVisibility(View.VISIBLE);
                normalModeLayout.setVisibility(View.GONE);
                videoAdapter.setOnItemClickListener(new CheckVideoClickListener(this));
            }
            break;
            case R.id.ll_sort:
                menuPopup.dismiss();
                break;
            case R.id.ll_info:
                // With nothing selected this does nothing. One video uses the adapter's own
                // properties dialog; more use the summed dialog above.
                if (selectedVideos.size() > 0) {
                    if (selectedVideos.size() == 1) {
                        videoAdapter.showProperties(selectedVideos.get(0));
                    } else {
                        showProperties();
                    }
                }
                break;
            case R.id.ll_modify_pwd: {
                menuPopup.dismiss();
                Bundle extras = new Bundle();
                extras.putBoolean("RESET", true);
                // The RESET extra makes LockViewActivity ask for a new pattern even when one is
                // stored.
                startActivityWithData(LockViewActivity.class, extras);
            }
            break;
            case R.id.ll_hide: {
                int number = selectedVideos.size();
                if (number > 0) {
                    String title;
                    String content;
                    String confirmText;
                    // Wording follows the folder: private means unlock and public means lock. For
                    // example, 3 selected in the private folder show "UnLock 3 Videos?".
                    if (privateFolder) {
                        if (number > 1) {
                            title = "UnLock " + number + " Videos?";
                        } else {
                            title = "UnLock " + number + " Video?";
                        }
                        content = "Videos will be moved to public.";
                        confirmText = "UNLOCK";
                    } else {
                        if (number > 1) {
                            title = "Lock " + number + " Videos?";
                        } else {
                            title = "Lock " + number + " Video?";
                        }
                        content = "Videos will be protected in private folder. Only you can watch them.";
                        confirmText = "LOCK";
                    }
                    // The dialog only confirms; MoveToPrivateListener does the work on the
                    // positive button.
                    new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title(title).content(content).positiveText(confirmText).negativeText("CANCEL").onPositive(new MoveToPrivateListener(this)).show();
                }
            }
            break;
            case R.id.ll_delete:
                // Same pattern as lock: 1 selected shows "Delete 1 Video?", and the deletion runs
                // in DeleteVideosListener.
                int number = selectedVideos.size();
                if (number > 0) {
                    String title;
                    if (number > 1) {
                        title = "Delete " + number + " Videos?";
                    } else {
                        title = "Delete " + number + " Video?";
                    }
                    new com.afollestad.materialdialogs.MaterialDialog.Builder(this).title(title).content("Video in folder will be deleted permanently.").positiveText
                            ("DELETE").negativeText("CANCEL").onPositive(new DeleteVideosListener(this)).show();
                }
                break;
            default:
                break;
        }
    }
}
