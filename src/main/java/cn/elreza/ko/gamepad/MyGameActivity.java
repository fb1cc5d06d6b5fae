/*
 * Shows the games reported by the gamepad controller in a grid. loadGames empties the shared list,
 * refreshes the adapter and the count title, then asks the controller for the list with a
 * callback. showGames hands received items to a runnable on the UI thread. The adapter is built
 * over the same list instance that loadGames clears, so the grid reflects changes made to that
 * list.
 */
package cn.elreza.ko.gamepad;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.elreza.gamepad.net.GameItem;
import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyGameActivity extends BaseActivity {

    static final Logger logger = Logger.getLogger(MyGameActivity.class);

    MyGameAdapter gameAdapter;
    List<GameItem> gameList;
    TextView countText;

    private MyGameListListener refreshCallback;

    /**
     * The list is cleared before the request, so the grid and title show zero games until a
     * response is applied. The callback is created once and reused for every refresh.
     */
    final void loadGames() {
        if (this.refreshCallback == null) {
            this.refreshCallback = new MyGameListListener(this);
        }
        gameList.clear();
        if (gameAdapter != null) {
            gameAdapter.notifyDataSetChanged();
        }
        countText.setText(getResources().getString(R.string.my_game_title, gameList.size()));
        GamepadController.getInstance().requestGameList(refreshCallback);
    }

    public final void showGames(final List<GameItem> items) {
        // runOnUiThread runs the updater at once when called on the UI thread and posts it
        // otherwise, so this may be called from any thread.
        GameListUpdater updater = new GameListUpdater(this, items);
        runOnUiThread(updater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_game_activity);
        ActionButtonListener actionButtonListener = new ActionButtonListener(this);
        Button back = (Button) findViewById(R.id.btn_back);
        Button refresh = (Button) findViewById(R.id.btn_refresh);
        GridView grid = (GridView) findViewById(R.id.grid);
        countText = (TextView) findViewById(R.id.text_game_count);
        countText.setText(getResources().getString(R.string.my_game_title, 0));
        back.setOnClickListener(actionButtonListener);
        refresh.setOnClickListener(actionButtonListener);
        // The list and adapter must exist before loadGames, the last step of onCreate, clears the
        // list and notifies the adapter.
        gameList = new ArrayList<GameItem>();
        gameAdapter = new MyGameAdapter(this, gameList, this);
        grid.setAdapter(gameAdapter);
        grid.setOnItemClickListener(new GameItemClickListener(this));
        loadGames();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
