package com.brivinor.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xbq.xbqcore.ui.login.LoginViewModel;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.PublicUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;
import stubs.server.LocationServer;

/**
 * Runs the app under Robolectric against the server replacement, emptied for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    protected LocationServer server;
    /**
     * Every launched activity is recorded so closeAll can destroy it. Otherwise screens from one
     * test would stay alive into the next.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app reads the same SERVER_URL manifest key, so its HTTP calls reach this per-test
        // server.
        server = LocationServer.start(PublicUtils.metadata("SERVER_URL"));
    }

    @After
    public void tearDown() {
        // Screens are closed before the static state is reset. Constants.agreeMsgList and the
        // ARouter instance are static and would otherwise carry over to the next test.
        closeAll();
        Constants.agreeMsgList.clear();
        ARouter.getInstance().destroy();
    }

    /** Closes the screens the test opened, as the user leaving them. */
    protected void closeAll() {
        for (ActivityController<?> controller : controllers) {
            // A controller whose activity is already destroyed is skipped, so the lifecycle is
            // never driven past destroy twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
    }

    /** Runs the main looper until done holds, while the app's background calls finish. */
    protected void until(BooleanSupplier done) {
        // The deadline uses wall-clock time, not the looper clock, because the app's network calls
        // run on real threads. The test fails after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before each check, so results that background threads posted to
            // the main thread are delivered first.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The 10 ms pause gives background threads time to run. An interrupt becomes a
                // test failure rather than being swallowed.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume until it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app, cls));
    }

    /** The next activity the app started, which must be of class cls, launched. */
    protected <T extends Activity> T launchNext(Class<T> cls) {
        // The start may come from a background callback, so this waits. The later get removes the
        // intent, so the next launchNext sees the following start.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An intent without an explicit component fails this check, as does one for another class.
        if (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        return launch(cls, intent);
    }

    /** Registers a user on the server and signs in as them through the app's login. */
    protected void signIn(String userName, String password) {
        server.addUser(userName, password);
        // Cached credentials are reset before logging in. The wait then ends once CacheUtils holds
        // a non-empty token.
        CacheUtils.setUserNamePassword("", "");
        new LoginViewModel().login(userName, password);
        until(() -> !CacheUtils.getToken().isEmpty());
    }

    /** Taps a button of the dialog on top and lets its listener run. */
    protected void tapDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling lets the click listener and any posted dismissal run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a row of the list dialog on top. */
    protected void chooseItem(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so the adapter builds one with no convertView. The
        // position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the server's pushes for userName to the app, as the push service does. */
    protected void deliverPushes(String userName) {
        for (LocationServer.Push push : server.takePushes(userName)) {
            // The explicit package and a category equal to the package name limit the broadcast to
            // this app's own receiver.
            app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                    .addCategory(app.getPackageName())
                    .putExtra(JPushInterface.EXTRA_MESSAGE, push.message)
                    .putExtra(JPushInterface.EXTRA_CONTENT_TYPE, push.contentType));
        }
        // Receivers run on the main looper, so their dialogs exist only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String toast() {
        // This is null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    protected void untilToast(String text) {
        // text is the receiver of equals, so a null toast simply compares unequal.
        until(() -> text.equals(toast()));
    }
}
