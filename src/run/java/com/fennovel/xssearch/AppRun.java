/*
 * Robolectric test that drives the app from the splash to a search results page. It accepts the
 * agreement, grants every requested permission, dismisses the update dialog, visits the home tabs,
 * types a word on the search screen and presses go. Each new activity is built from the intent
 * nextStarted returns. show records every step as a numbered list of visible texts and, once the
 * view is laid out, a PNG at the 360x640 dp xhdpi screen size.
 */
package com.fennovel.xssearch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fennovel.xssearch.home.MainActivity;
import com.fennovel.xssearch.module.search.SearchActivity;
import com.fennovel.xssearch.module.search.SearchTabFragment;
import com.fennovel.xssearch.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app from its launcher activity against the API server
 * stand-in, walks its screens as a person would, prints each with its visible texts and saves a PNG
 * of each in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun extends AppTestBase {

    /**
     * Counts the screens shown; it is incremented before use, so the first PNG is 01.png.
     */
    int screen;

    @Test
    public void run() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash shows the agreement dialog during setup, so the latest dialog is that one.
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("splash with the agreement dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tv_agree).performClick();
        // Agreeing starts a permission request, which Robolectric only records. Its result is fed
        // back by hand with every permission granted.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        // The update dialog appears only after an asynchronous check, so the run waits for it
        // instead of reading it immediately.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        show("home with the update dialog", update.getWindow().getDecorView());
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        show("home: search tab", home);
        // Taken while the search tab is current, before a tab switch changes currentFragment.
        SearchTabFragment searchTab = (SearchTabFragment) home.presenter.currentFragment;
        // The news tab is visited only if the menu contains it.
        if (home.navigationView.getMenu().findItem(R.id.tab_id_news) != null) {
            home.navigationView.setSelectedItemId(R.id.tab_id_news);
            show("home: news tab", home);
        }
        home.navigationView.setSelectedItemId(R.id.tab_id_mine);
        show("home: mine tab", home);
        home.navigationView.setSelectedItemId(R.id.tab_id_home);

        // Tapping this text starts the search screen. setText below fires the field's watcher,
        // which requests suggestions.
        searchTab.tvSearchNoNews.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        show("search screen", search);
        search.searchEdit.setText("天气");
        await(() -> search.suggestAdapter.getItemCount() > 0);
        show("search screen: suggestions for 天气", search);
        // Go saves the word and finishes with it; the results activity is whichever class the next
        // started intent names.
        search.goText.performClick();

        Intent result = nextStarted();
        Activity results = Robolectric.buildActivity(
                Class.forName(result.getComponent().getClassName()).asSubclass(Activity.class), result).setup().get();
        show("search results for 天气 (" + result.getStringExtra("url") + ")", results);
    }

    void show(String name, Activity activity) throws Exception {
        show(name, activity.getWindow().getDecorView());
    }

    void show(String name, View root) throws Exception {
        // Runs pending main-looper work, such as posted layout passes and main-thread callbacks,
        // before the views are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("=== screen " + (++screen) + ": " + name + " ===");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // A view that has not been laid out has zero size; then only its texts are printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // %02d pads the counter, e.g. screen 7 writes 07.png. PNG is lossless, so the quality
            // value 100 has no effect.
            File png = new File(dir, String.format("%02d.png", screen));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (saved " + png + ")");
        }
    }

    static void collect(View view, List<String> texts) {
        // Pre-order walk that skips any view not shown, together with its subtree. Buttons and
        // EditTexts count as TextViews.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
