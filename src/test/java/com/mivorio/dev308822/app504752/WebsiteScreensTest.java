/*
 * Runs every check once for each of the four screen classes under Robolectric. The constructor
 * derives each screen's expected asset page, and open builds the screen with a given intent and
 * drives it to a shown state. The helpers find the WebView by id and press back as a key pair. The
 * checks cover page loading, restored history, refresh progress, link and download hand-off, the
 * home button, the bar mode, the about dialog and the lifecycle log.
 */
package com.mivorio.dev308822.app504752;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/** Each job of the four screens, run on each screen as Android would start it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreensTest {

  /**
   * Naming each run by the screen class shows which screen failed.
   */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> screens() {
    return Arrays.asList(new Object[][] {{Website313806.class}, {Website313807.class},
        {Website313808.class}, {Website313810.class}});
  }

  private final Class<? extends SherlockActivity> screen;
  private final String page;

  public WebsiteScreensTest(Class<? extends SherlockActivity> screen) {
    this.screen = screen;
    this.page = "file:///android_asset/" + screen.getSimpleName() + "/index.html";
  }

  private ActivityController<? extends SherlockActivity> open(Intent intent) {
    // setup runs create, start and resume and makes the screen visible.
    return Robolectric.buildActivity(screen, intent).setup();
  }

  private ActivityController<? extends SherlockActivity> open() {
    return open(new Intent());
  }

  private static WebView webView(SherlockActivity activity) {
    return (WebView) activity.findViewById(R.id.webView1);
  }

  private static ShadowWebView shadowWeb(SherlockActivity activity) {
    return shadowOf(webView(activity));
  }

  private static void pressBack(SherlockActivity activity) {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Down and up are both sent, as a real press would send them, so handlers bound to either
    // event fire.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void opensItsDefaultPageUnderTheActionBar() throws Exception {
    SherlockActivity activity = open().get();
    assertTrue(activity.getSupportActionBar().isShowing());
    assertEquals(page, shadowWeb(activity).getLastLoadedUrl());
    // Opening the asset fails with an IOException if the default page is absent from the assets.
    activity.getAssets().open(screen.getSimpleName() + "/index.html").close();
  }

  @Test
  public void navigationPageExtraOpensUnderTheScreensFolderAndEmptyFallsBack() {
    String extra = "com.mivorio.dev308822.app504752.NAVIGATION_PAGE";
    Intent intent = new Intent().putExtra(extra, "/other.html");
    // With /other.html the expected URL is the default one with index swapped for other, for
    // example .../Website313806/other.html.
    assertEquals(page.replace("index", "other"), shadowWeb(open(intent).get()).getLastLoadedUrl());
    intent.putExtra(extra, "");
    // The same intent, now with an empty value, must fall back to the default index page.
    assertEquals(page, shadowWeb(open(intent).get()).getLastLoadedUrl());
  }

  @Test
  public void recreatedScreenRestoresItsHistoryInsteadOfLoading() {
    ActivityController<? extends SherlockActivity> controller = open();
    shadowWeb(controller.get()).pushEntryToHistory("http://localhost/first");
    shadowWeb(controller.get()).pushEntryToHistory("http://localhost/next");
    // recreate rebuilds the activity from saved state; the new WebView must show the last entry
    // and still go back, instead of loading the default page.
    controller.recreate();
    WebView restored = webView(controller.get());
    assertEquals("http://localhost/next", shadowOf(restored).getLastLoadedUrl());
    assertTrue(restored.canGoBack());
  }

  @Test
  public void refreshReloadsThePage() {
    SherlockActivity activity = open().get();
    assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
    // Exactly one reload must follow one click.
    assertEquals(1, shadowWeb(activity).getReloadInvocations());
  }

  @Test
  public void backWalksThePageHistoryThenClosesTheScreen() {
    SherlockActivity activity = open().get();
    shadowWeb(activity).pushEntryToHistory("http://localhost/first");
    shadowWeb(activity).pushEntryToHistory("http://localhost/next");
    // With two entries in the history, the first press calls goBack and the screen stays open. The
    // second press, with no page left to go back to, finishes the screen.
    pressBack(activity);
    assertEquals(1, shadowWeb(activity).getGoBackInvocations());
    assertFalse(activity.isFinishing());
    pressBack(activity);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void webViewPausesAndResumesWithTheScreen() {
    ActivityController<? extends SherlockActivity> controller = open();
    assertTrue(shadowWeb(controller.get()).wasOnResumeCalled());
    assertFalse(shadowWeb(controller.get()).wasOnPauseCalled());
    // After setup the WebView was resumed but not paused; pausing the controller must reach it.
    controller.pause();
    assertTrue(shadowWeb(controller.get()).wasOnPauseCalled());
  }

  @Test
  public void refreshItemShowsProgressWhileThePageLoads() {
    SherlockActivity activity = open().get();
    RoboMenu menu = new RoboMenu(activity);
    // A hand-built menu lets the test read the refresh item's action view.
    activity.onCreateOptionsMenu(menu);
    WebView webView = webView(activity);
    // Progress under 100 sets the screen's flag and swaps in a progress bar.
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
    assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

    RoboMenu rebuilt = new RoboMenu(activity);
    // A menu built while loading is still under way must also get the progress bar, through the
    // flag.
    activity.onCreateOptionsMenu(rebuilt);
    assertTrue(rebuilt.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    // At 100 the flag clears and the action view is removed.
    assertNull(rebuilt.findItem(R.id.refresh).getActionView());
  }

  @Test
  public void otherSchemesGoToTheSystemWhileWebLinksStay() {
    SherlockActivity activity = open().get();
    WebView webView = webView(activity);
    // A false return leaves the http link to the WebView, and no activity starts.
    assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/a"));
    assertNull(shadowOf(activity).getNextStartedActivity());

    // tel is not http, https or file, so the client starts a view intent on the same URI and
    // returns true.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:123"));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("tel:123", started.getDataString());
    // The tel link never loaded in the WebView.
    assertEquals(page, shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void downloadGoesToTheSystem() {
    SherlockActivity activity = open().get();
    shadowWeb(activity).getDownloadListener()
        .onDownloadStart("http://localhost/file.zip", "agent", "", "application/zip", 10);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("http://localhost/file.zip", started.getDataString());
  }

  @Test
  public void homeShowsTheGridButtonAndClosesTheScreen() {
    SherlockActivity activity = open().get();
    ImageView home = (ImageView) activity.getWindow().getDecorView().findViewById(android.R.id.home);
    // The home icon must be created from button_grid.
    assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void actionBarModeComesFromTheIntentAndIsKeptOverRestart() {
    assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, open().get().getSupportActionBar().getNavigationMode());
    Intent intent = new Intent().putExtra("com.mivorio.dev308822.app504752.ACTION_BAR_MODE",
        ActionBar.NAVIGATION_MODE_TABS);
    ActivityController<? extends SherlockActivity> controller = open(intent);
    ActionBar bar = controller.get().getSupportActionBar();
    assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
    controller.pause().stop();
    // Changing the mode while stopped shows that restart sets the intent's tab mode again.
    bar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    controller.restart();
    assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
  }

  @Test
  public void firstStartShowsAboutOnceAndAboutItemShowsItAgain() {
    SherlockActivity activity = open().get();
    // On a fresh run no flag is stored, so the first setup shows the about dialog at once.
    AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(about.isShowing());
    assertEquals(activity.getString(R.string.about_message), shadowOf(about).getMessage());
    about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper lets the click's dismiss run before the check.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(about.isShowing());

    ShadowDialog.reset();
    // Once the flag is stored, neither another screen nor a reopened copy of this one may show the
    // dialog.
    SherlockActivity next = Robolectric.buildActivity(Website313807.class).setup().get();
    assertNull(ShadowDialog.getLatestDialog());
    open();
    assertNull(ShadowDialog.getLatestDialog());

    assertTrue(shadowOf(next).clickMenuItem(R.id.about));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void lifecycleIsLoggedInOrder() {
    ActivityController<? extends SherlockActivity> controller = open();
    pressBack(controller.get());
    controller.pause().stop().destroy();
    List<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LifecycleTracker")) {
      lines.add(item.msg);
    }
    // Only the per-event lines are compared, because init logs its start line at most once while
    // the class is loaded.
    lines.remove("tracking started");
    String name = screen.getSimpleName();
    // backPressed falls between resumed and paused because back is pressed while the screen is
    // resumed. Each later step is logged once, so a duplicate line fails the check.
    assertEquals(Arrays.asList(name + " started", name + " resumed", name + " backPressed",
        name + " paused", name + " stopped", name + " destroyed"), lines);
  }
}
