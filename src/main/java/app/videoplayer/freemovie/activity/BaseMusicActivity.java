package app.videoplayer.freemovie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

/**
 * Base of the app's activities. It takes the light or dark theme, or the style an activity picks
 * through ATE's customizer, reads the bundle other screens pass under "intentData", and restarts
 * when the theme or its primary colour changed while it was away.
 */
public class BaseMusicActivity extends AppCompatActivity implements View.OnClickListener {

    /** The bundle passed under "intentData"; null when the starter passed none. */
    protected Bundle intentExtras;
    private String themeName;
    private int primaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        themeName = MusicHelper.getThemeName(this);
        primaryColor = MusicHelper.getPrimaryColor(this);
        if (this instanceof com.afollestad.appthemeengine.a.a) {
            setTheme(((com.afollestad.appthemeengine.a.a) this).c());
        } else {
            setTheme(themeName.equals("dark_theme") ? R.style.AppThemeDark : R.style.AppThemeLight);
        }
        super.onCreate(savedInstanceState);
        intentExtras = getIntent().getBundleExtra("intentData");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!themeName.equals(MusicHelper.getThemeName(this)) || primaryColor != MusicHelper.getPrimaryColor(this)) {
            restartForTheme();
        }
    }

    protected void restartForTheme() {
        recreate();
    }

    @Override
    public void onClick(View v) {
    }

    public void startActivityWithData(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        intent.putExtra("intentData", bundle);
        startActivity(intent);
    }

    public void startActivityWithDataAndFinish(Class<?> pClass, Bundle bundle) {
        startActivityWithData(pClass, bundle);
        finish();
    }

    public void startActivityAndFinish(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
        finish();
    }
}
