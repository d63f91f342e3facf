/*
 * Shows a pattern-lock screen, colours the pattern view to match the current theme and hands each
 * drawn pattern to PatternDrawListener. The stored code from MusicHelper.getLockFileCode and the
 * RESET extra decide whether the user is asked for a new pattern or for the existing one.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.patternview.PatternView;

public class LockViewActivity extends BaseMusicActivity {
    PatternView patternView;
    TextView noticeView;
    String savedPattern;
    String storedPattern;
    boolean isReset;
    private boolean isDarkTheme;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String themeName = MusicHelper.getThemeName(this);
        isDarkTheme = themeName.equals("dark_theme");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lockview);
        findViewById(R.id.ll_back).setOnClickListener(this);
        patternView = (PatternView) findViewById(R.id.patternView);
        patternView.setPathHidden(false);
        noticeView = (TextView) findViewById(R.id.tv_notice);
        storedPattern = MusicHelper.getLockFileCode();
        // Without extras, isReset stays false.
        if (intentExtras != null) {
            isReset = intentExtras.getBoolean("RESET");
        }
        // A new pattern is asked for when none is stored or a reset was requested; otherwise the
        // user must redraw the existing one.
        if (TextUtils.isEmpty(storedPattern) || isReset) {
            noticeView.setText("Draw a pattern");
        } else {
            noticeView.setText("Draw your pattern");
        }
        int color;
        // The colour helper is chosen by the dark-theme flag read before super.onCreate; the one
        // colour is applied to circles, path and dots alike.
        if (isDarkTheme) {
            color = com.afollestad.appthemeengine.g.i(this, MusicHelper.getThemeName(this));
        } else {
            color = com.afollestad.appthemeengine.g.c(this, MusicHelper.getThemeName(this));
        }
        patternView.setCircleColor(color);
        patternView.setPathColor(color);
        patternView.setDotColor(color);
        patternView.setOnPatternListener(new PatternDrawListener(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
