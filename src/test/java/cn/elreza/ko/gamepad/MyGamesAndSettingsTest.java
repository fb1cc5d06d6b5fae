package cn.elreza.ko.gamepad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.fb.FeedbackAgent;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.elreza.gamepad.net.GameListResponse;
import cn.elreza.gamepad.net.KOMsg;
import cn.elreza.ko.TestBox;
import cn.elreza.ko.TestSupport;
import cn.elreza.ko.gamepad.control.GamepadController;
import standin.TvBox;
import standin.WebServer;

/** My games, settings and the stats ping, against the stand-in box and web server. */
@RunWith(RobolectricTestRunner.class)
public class MyGamesAndSettingsTest {
    private WebServer web;

    @Before
    public void setUp() throws Exception {
        TestSupport.connectWifi();
        // A fresh web server for each test, closed after it.
        web = new WebServer();
    }

    @After
    public void tearDown() {
        web.close();
    }

    private static String count(MyGameActivity games) {
        return games.countText.getText().toString();
    }

    @Test
    public void myGamesListsTheBoxGamesWithIconsAndStartsThePickedOne() throws Exception {
        TvBox box = new TvBox();
        new Thread(box).start();
        try {
            GamePadActivity pad = TestSupport.padConnectedTo("box");
            // Waits for a stats request with u=1001 before going on.
            TestSupport.idleUntil(() -> web.requests().stream().anyMatch(r -> r.startsWith("/gen_pgv_stat.fcg?u=1001&u1=")));

            // Both caches are cleared so the icon is fetched from the web server and its request
            // shows up.
            ImageLoader.getInstance().clearMemoryCache(); // earlier tests may have loaded the icons
            ImageLoader.getInstance().clearDiskCache();
            MyGameActivity games = Robolectric.buildActivity(MyGameActivity.class).setup().get();
            // The count reads "N games", even for 0 and 1.
            TestSupport.idleUntil(() -> count(games).equals("3 games"));
            GridView grid = (GridView) games.findViewById(R.id.grid);
            shadowOf(getMainLooper()).idle();
            assertEquals("Tekken", ((TextView) grid.getChildAt(1).findViewById(R.id.game_title)).getText().toString());
            ImageView icon = (ImageView) grid.getChildAt(0).findViewById(R.id.game_icon);
            TestSupport.idleUntil(() -> icon.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
            assertTrue(web.requests().contains("/icons/1.png"));

            games.findViewById(R.id.btn_refresh).performClick();
            // Refresh empties the list at once, before the box answers again.
            assertEquals("0 games", count(games));
            TestSupport.idleUntil(() -> count(games).equals("3 games"));

            // Picking item 1, Tekken, closes the list, and the pad must switch to the handle.
            grid.performItemClick(grid.getChildAt(1), 1, 0);
            assertTrue(games.isFinishing());
            shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            TestSupport.idleUntil(() -> pad.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VirtualHandleFragment);
            assertEquals(2, GamepadController.getInstance().getPlayerIndex());

            MyGameActivity again = Robolectric.buildActivity(MyGameActivity.class).setup().get();
            TestSupport.idleUntil(() -> count(again).equals("3 games"));
            GridView grid2 = (GridView) again.findViewById(R.id.grid);
            shadowOf(getMainLooper()).idle();
            grid2.performItemClick(grid2.getChildAt(1), 1, 0);
            // Picking the game already running only shows a toast.
            assertEquals("Tekken is already playing", TestSupport.latestToastText());
        } finally {
            box.close();
        }
    }

    @Test
    public void anEmptyListAndAListUpdateAreShown() throws Exception {
        try (TestBox box = new TestBox("KOGameBox", 9999, 0)) {
            TestSupport.padConnectedTo("box");
            MyGameActivity games = Robolectric.buildActivity(MyGameActivity.class).setup().get();
            // Waiting for the phone's command 8 first also records its address, which send needs.
            box.next(8);
            box.send(list("[]", 1));
            TestSupport.idleUntil(() -> count(games).equals("0 games"));
            // The second list, operation 2, replaces the empty one; the title drops the .nes
            // extension.
            box.send(list("[{\"gameId\":5,\"gameName\":\"Pong.nes\",\"icoUrl\":\"icons/3.png\"}]", 2));
            TestSupport.idleUntil(() -> count(games).equals("1 games"));
            GridView grid = (GridView) games.findViewById(R.id.grid);
            shadowOf(getMainLooper()).idle();
            assertEquals("Pong", ((TextView) grid.getChildAt(0).findViewById(R.id.game_title)).getText().toString());
        }
    }

    /**
     * A command-9 game list from the box, with the operation passed as given.
     */
    private static KOMsg list(String json, int operation) {
        return KOMsg.newBuilder().setCmdtype(9).setGameListResponse(GameListResponse.newBuilder().setServerId("box")
                .setGameList(json).setOperation(operation).build()).build();
    }

    @Test
    public void settingsShowTheVersionAboutAndFeedback() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Version 1.0.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        settings.findViewById(R.id.about).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        aboutUs.findViewById(R.id.title_back).performClick();
        assertTrue(aboutUs.isFinishing());

        // The counter must grow by exactly one per click.
        int opened = FeedbackAgent.opened;
        settings.findViewById(R.id.feedback).performClick();
        assertEquals(opened + 1, FeedbackAgent.opened);
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
