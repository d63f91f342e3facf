/*
 * Browses device storage as a folder tree, starting from a root list of the internal storage and
 * each existing storage volume, then showing the contents of whichever folder is opened. The
 * fields atRoot and currentDir decide what loadFiles shows. The list is rebuilt on every onResume
 * and after each back step. An item marked for copy or move is held through showPasteBar and
 * pasted into currentDir from the paste bar on a PasteThread. Item clicks, pull-to-refresh, the
 * menu and the create-dialog input are handed to separate listener classes, which reach this
 * activity's state through its static helpers.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.adapter.DirAdapter;
import app.videoplayer.freemovie.util.ThemeHelper;
import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.util.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirListActivity extends BaseMusicActivity implements View.OnClickListener {
    /**
     * Folder whose contents are listed while atRoot is false; it is null while the root list is
     * shown.
     */
    File currentDir = null;
    RecyclerView dirRecyclerView;
    SwipeRefreshLayout swipeLayout;
    DirAdapter adapter;
    private TextView pathView;
    LinearLayout pasteLayout;
    /**
     * Item waiting to be pasted. showPasteBar sets it; the cancel button, leaving a storage
     * volume, or clearCopiedFile sets it back to null.
     */
    DirFileBean copiedFile;
    private View pasteButton;
    private View progressView;
    boolean isMove;
    /**
     * Starts true, so the first load shows the root list of storage volumes rather than a folder's
     * contents.
     */
    public boolean atRoot = true;
    boolean pasteMode;
    /**
     * Read by onBackPressed to restore the scroll position after going up one folder.
     */
    int savedPosition;
    TextView pathNameView;
    private PopupMenu menuPopup;
    LinearLayout menuLayout;
    private LinearLayout backLayout;
    private TextView titleView;

    /**
     * Static so the helper classes can drop the pending copy; the bean argument is ignored, and
     * the result is always null.
     */
    static DirFileBean clearCopiedFile(DirListActivity activity, DirFileBean bean) {
        activity.copiedFile = null;
        return null;
    }

    /**
     * Builds one list entry: a folder gets its child count, and a file gets its byte size and a
     * video flag. Each video file met while listing is also passed to FileHelper.registerVideo, so
     * simply opening a folder registers its videos.
     */
    private DirFileBean buildFileBean(File f) {
        DirFileBean dirBean = new DirFileBean();
        dirBean.path = f.getPath();
        if (f.isDirectory()) {
            // listFiles() returns null for folders that cannot be read
            File[] children = f.listFiles();
            dirBean.childSize = children != null ? children.length : 0;
            dirBean.isDir = true;
        } else {
            dirBean.size = f.length();
            if (FileHelper.isVideoFile(f)) {
                dirBean.isVideo = true;
                FileHelper.registerVideo(this, f);
            }
            dirBean.isDir = false;
        }
        // The external storage root is labelled "Internal" instead of its last path segment.
        if (Environment.getExternalStorageDirectory().getPath().equals(dirBean.path)) {
            dirBean.name = "Internal";
        } else {
            dirBean.name = f.getName();
        }
        dirBean.lastModifyTime = f.lastModified();
        return dirBean;
    }

    // Asks for the name of a new folder or file
    static void showCreateDialog(DirListActivity activity, boolean isFolder) {
        String title = isFolder ? "Create New Folder" : "Create New File";
        String hint = isFolder ? "Input Folder Name" : "Input File Name";
        // The entered name goes to CreateFileInputCallback together with isFolder, so the callback
        // knows whether to make a folder or a file.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(activity).title(title).inputType(InputType.TYPE_CLASS_TEXT)
                .input(hint, "", new CreateFileInputCallback(activity, isFolder)).show();
    }

    /**
     * Static bridge that lets the helper classes build entries with the private builder.
     */
    static DirFileBean createFileBean(DirListActivity activity, File file) {
        return activity.buildFileBean(file);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_list);
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        backLayout.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title);
        dirRecyclerView = (RecyclerView) findViewById(R.id.dir_rv_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        adapter = new DirAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dirRecyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(dirRecyclerView);
        adapter.setEmptyView(R.layout.filelist_empty_view);
        adapter.setOnItemClickListener(new DirItemClickListener(this));
        dirRecyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new DirRefreshListener(this));
        pathView = (TextView) findViewById(R.id.tv_file_path);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnClickListener(this);
        findViewById(R.id.iv_past).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        pasteLayout = (LinearLayout) findViewById(R.id.ll_past);
        pasteButton = findViewById(R.id.iv_past);
        progressView = findViewById(R.id.progress);
        pathNameView = (TextView) findViewById(R.id.tv_path_name);
        findViewById(R.id.ll_menu).setOnClickListener(this);
        menuLayout = (LinearLayout) findViewById(R.id.ll_menu);
        menuLayout.setOnClickListener(this);
    }

    /**
     * Not called from onCreate; onResume performs the first load.
     */
    final void loadFiles() {
        if (atRoot) {
            File dir = Environment.getExternalStorageDirectory();
            List<DirFileBean> dirFiles = new ArrayList<>();
            // Internal storage always comes first, followed by each storage path that exists and
            // is a directory.
            dirFiles.add(buildFileBean(dir));
            for (String path : FileHelper.getStoragePaths()) {
                File file = new File(path);
                if (file.exists() && file.isDirectory()) {
                    dirFiles.add(buildFileBean(file));
                }
            }
            adapter.setNewData(dirFiles);
            pathView.setText("");
            pathView.setVisibility(View.GONE);
            titleView.setText("Directories");
            ((LinearLayout.LayoutParams) titleView.getLayoutParams()).setMargins(0, ThemeHelper.dpToPx(this, 15.0F), 0, 0);
        } else {
            List<DirFileBean> dirFiles = new ArrayList<>();
            // If currentDir is null or is no longer a directory, nothing changes, and the adapter
            // keeps its previous list and title.
            if (currentDir != null && currentDir.isDirectory()) {
                File[] files = currentDir.listFiles();
                // An unreadable folder yields an empty list, so the empty view set in onCreate is
                // shown.
                if (files != null) {
                    for (File f : files) {
                        dirFiles.add(buildFileBean(f));
                    }
                }
                pathView.setText(currentDir.getPath());
                pathView.setVisibility(View.VISIBLE);
                if (currentDir.getPath().equals(Environment.getExternalStorageDirectory().getPath())) {
                    titleView.setText("Internal");
                } else {
                    titleView.setText(currentDir.getName());
                }
                ((LinearLayout.LayoutParams) titleView.getLayoutParams()).setMargins(0, ThemeHelper.dpToPx(this, 7.0F), 0, 0);
                adapter.setNewData(dirFiles);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes files changed while the screen was away appear when it returns.
        loadFiles();
    }

    public final void showPasteBar(DirFileBean copiedFile, boolean isMove) {
        // The button is restored over the progress view, which an earlier paste may have left
        // visible.
        pasteButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        pasteLayout.setVisibility(View.VISIBLE);
        this.copiedFile = copiedFile;
        this.isMove = isMove;
        pathNameView.setText("");
    }

    @Override
    public void onBackPressed() {
        // When pasteMode is set, the bar is only hidden here; copiedFile survives unless a storage
        // volume is being left.
        if (pasteMode) {
            pasteLayout.setVisibility(View.GONE);
        }
        // At the root, back closes the screen. At a storage volume of the root list it returns to
        // the root list and drops the pending copy and the menu. Elsewhere it goes up to the
        // parent folder.
        if (atRoot) {
            finish();
        } else {
            // Example: if currentDir is /a/b/c and /a/b is neither internal storage nor a listed
            // volume, currentDir becomes /a/b and the path name shows "b".
            if (currentDir.getPath().equals(Environment.getExternalStorageDirectory().getPath())
                    || FileHelper.getStoragePaths().contains(currentDir.getPath())) {
                atRoot = true;
                currentDir = null;
                pasteLayout.setVisibility(View.GONE);
                copiedFile = null;
                isMove = false;
                menuLayout.setVisibility(View.GONE);
            } else {
                currentDir = currentDir.getParentFile();
                pathNameView.setText(currentDir.getName());
            }
            loadFiles();
            // The saved position is restored only inside a folder, and only when the list has at
            // least savedPosition items.
            if (!atRoot && adapter.getItemCount() >= savedPosition) {
                dirRecyclerView.scrollToPosition(savedPosition);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_past:
                if (copiedFile != null) {
                    final File dir = new File(copiedFile.path);
                    // Pasting is skipped when the source is gone or already sits in the current
                    // folder. The work runs on PasteThread while the progress view replaces the
                    // button.
                    if (dir.exists() && !dir.getParent().equals(currentDir.getPath())) {
                        pasteButton.setVisibility(View.GONE);
                        progressView.setVisibility(View.VISIBLE);
                        new PasteThread(this, dir).start();
                    }
                }
                break;
            case R.id.iv_cancel:
                // Cancel drops the pending item, so a later tap on paste does nothing.
                copiedFile = null;
                pasteLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_menu:
                // The popup is built once on first use and then reused.
                if (menuPopup == null) {
                    menuPopup = new PopupMenu(this, findViewById(R.id.ll_menu));
                    MenuInflater inflater = menuPopup.getMenuInflater();
                    inflater.inflate(R.menu.dir_menu, menuPopup.getMenu());
                    menuPopup.setOnMenuItemClickListener(new DirMenuItemListener(this));
                }
                menuPopup.show();
                break;
        }
    }
}
