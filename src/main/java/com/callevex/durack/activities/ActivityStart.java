/*
 * Opens the game screen for whichever of two entries was tapped, passing the mode as the gameMode
 * extra.
 */
package com.callevex.durack.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callevex.durack.R;

/**
 * The launcher: a game against Android (gameMode 0) or with a friend at the same screen (gameMode 1).
 */
public class ActivityStart extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.tvMainNewGame).setOnClickListener(this);
        findViewById(R.id.tvMainPlayWithFriends).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only two views have this listener: tvMainNewGame gives 0 and the other gives 1.
        startActivity(new Intent(this, ActivityMain.class)
                .putExtra("gameMode", v.getId() == R.id.tvMainNewGame ? 0 : 1));
    }
}
