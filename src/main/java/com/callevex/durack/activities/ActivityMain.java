/*
 * Runs the game on three pieces of state: the table list shared with Functions and the players,
 * the attacker index and the phase. next asks whoever must act; every card enters through move,
 * which checks it, lays it, flips the phase and calls next. accept and beaten end the round in
 * endRound. All of it is synchronous, so Android answers inside the tap that caused it.
 */
package com.callevex.durack.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.durack.Bot;
import com.callevex.durack.Card;
import com.callevex.durack.Functions;
import com.callevex.durack.Pack;
import com.callevex.durack.ParentInterface;
import com.callevex.durack.R;
import com.callevex.durack.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The game screen. It runs the turns: player 0 attacks first, the defender beats or takes,
 * the attacker throws up or says beaten, then both refill, attacker first.
 */
public class ActivityMain extends Activity implements View.OnClickListener {

    /** 0 against Android, 1 with a friend at the same screen. */
    public int gameMode;
    /**
     * fields[0]'s width sets every card's size.
     */
    public RelativeLayout[] fields = new RelativeLayout[6];
    public TextView tvCardCount;
    public TextView tvStatus;
    Pack pack;
    /**
     * Index 0 is always a User; index 1 is Bot or a second User.
     */
    final ParentInterface[] players = new ParentInterface[2];
    /** Attack and beat cards in turn: table card i lies in field i / 2. */
    final List<Card> table = new ArrayList<Card>();
    private Functions functions;
    private int attacker;
    /** 0 attack, 1 beat off, 2 throw up or beaten, 3 the game is over. */
    private int phase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gameMode = getIntent().getIntExtra("gameMode", 0);
        int[] fieldIds = {R.id.rlField1, R.id.rlField2, R.id.rlField3, R.id.rlField4, R.id.rlField5, R.id.rlField6};
        for (int i = 0; i < fields.length; i++) {
            fields[i] = findViewById(fieldIds[i]);
        }
        tvCardCount = findViewById(R.id.tvTrumpNumber);
        tvStatus = findViewById(R.id.tvStatus);
        findViewById(R.id.btnGameAccept).setOnClickListener(this);
        findViewById(R.id.btnGameBeaten).setOnClickListener(this);

        pack = new Pack(this);
        for (Card card : pack.getPack()) {
            card.setOnClickListener(this);
        }
        // The bottom card, whose suit is trump, is laid face up in rlTrump.
        Card trump = pack.getPack().get(0);
        trump.setShirt(false);
        lay(findViewById(R.id.rlTrump), trump, fields[0], 0, 0);
        tvCardCount.bringToFront();
        // Functions reads the same table list, so it sees every later move.
        functions = new Functions(table, pack.getTrump());
        players[0] = new User(0, table, pack, this);
        players[1] = gameMode == 0 ? new Bot(1, table, pack, this) : new User(1, table, pack, this);
        next();
    }

    @Override
    public void onClick(View v) {
        // Only the buttons and the cards have this listener, so any other view is a Card.
        if (v.getId() == R.id.btnGameAccept) {
            accept();
        } else if (v.getId() == R.id.btnGameBeaten) {
            beaten();
        } else if (!((Card) v).isOwner) {
            move((Card) v);
        }
    }

    /** Asks the player whose turn it is for its move. */
    private void next() {
        ParentInterface defender = players[1 - attacker];
        if (phase == 0) {
            players[attacker].doCourse(defender);
        } else if (phase == 1) {
            defender.doBeatOff();
        } else if (table.size() < 12 && !defender.getcards().isEmpty()) {
            players[attacker].throwUp();
        } else {
            beaten();
        }
    }

    /** Plays card from the hand whose turn it is, where the rules allow; else nothing moves. */
    public void move(Card card) {
        // The defender plays in phase 1, the attacker otherwise.
        ParentInterface player = players[phase == 1 ? 1 - attacker : attacker];
        // Any own card may lead in phase 0; otherwise the card must beat the open card or match a
        // rank on the table.
        if (phase == 3 || !player.getcards().contains(card)
                || (phase == 1 && !functions.beats(card)) || (phase == 2 && !functions.canThrow(card))) {
            return;
        }
        player.getcards().remove(card);
        card.setShirt(false);
        // Uses the size before the add: card 0 lies in field 0 at top 0, card 1 in field 0 two
        // fifths of a width lower (40 for width 100), card 2 in field 1.
        lay(fields[table.size() / 2], card, fields[0], 0, table.size() % 2 * fields[0].getLayoutParams().width * 2 / 5);
        table.add(card);
        layHand(player == players[0] ? R.id.rlPanelUser : R.id.rlPanelBot, player.getcards(), fields[0]);
        // A lead or throw-up passes to the defender; a beat passes back.
        phase = phase == 1 ? 2 : 1;
        next();
    }

    /** The defender takes the table. */
    public void accept() {
        if (phase == 1) {
            players[1 - attacker].settake(true);
            endRound();
        }
    }

    /** The attacker has nothing more to throw up. */
    public void beaten() {
        if (phase == 2) {
            players[attacker].setgive(true);
            endRound();
        }
    }

    private void endRound() {
        ParentInterface first = players[attacker];
        ParentInterface second = players[1 - attacker];
        // take is set only by accept: the defender keeps the table and the attacker stays;
        // otherwise the table goes from screen and list, and roles swap.
        if (second.gettake()) {
            second.acceptCards();
        } else {
            clearGameField();
            table.clear();
            attacker = 1 - attacker;
        }
        // The attacker draws first, so a short pack serves it first.
        first.throwCards(6);
        second.throwCards(6);
        first.setgive(false);
        second.settake(false);
        phase = 0;
        for (ParentInterface player : players) {
            // Both players are checked each round, so both may go out together for a draw.
            player.setoutgame(pack.getPack().isEmpty() && player.getcards().isEmpty());
        }
        boolean userOut = players[0].getoutgame();
        if (userOut && players[1].getoutgame()) {
            end(getString(R.string.draw));
        } else if (userOut || players[1].getoutgame()) {
            end(gameMode != 0 ? getString(R.string.win_player, players[userOut ? 0 : 1].getName())
                    : getString(userOut ? R.string.win : R.string.you_lose));
        } else {
            next();
        }
    }

    private void end(String result) {
        // Phase 3 makes move, accept and beaten ignore every later tap.
        phase = 3;
        players[1].showCards();
        tvStatus.setText(result);
    }

    public void addToUserPanel(List<Card> cards, RelativeLayout field) {
        layHand(R.id.rlPanelUser, cards, field);
    }

    public void addToBotPanel(List<Card> cards, RelativeLayout field) {
        layHand(R.id.rlPanelBot, cards, field);
    }

    /** Lays the hand across the panel, in cards of the field's size. */
    private void layHand(int panel, List<Card> cards, RelativeLayout field) {
        int width = field.getLayoutParams().width;
        // Gaps are at most a tenth of a card, and cards overlap when the hand doesn't fit: width
        // 100 on a 1080 screen gives step 110 for 6 cards, 89 for 12.
        int step = Math.min(width * 11 / 10, (getResources().getDisplayMetrics().widthPixels - width) / Math.max(1, cards.size() - 1));
        for (int i = 0; i < cards.size(); i++) {
            lay(findViewById(panel), cards.get(i), field, i * step, 0);
        }
    }

    /** Moves card into parent at left, top; a card is as wide as field and seven fifths of that tall. */
    private void lay(ViewGroup parent, Card card, RelativeLayout field, int left, int top) {
        // A view has one parent, so the card leaves its old container first.
        if (card.getParent() != null) {
            ((ViewGroup) card.getParent()).removeView(card);
        }
        int width = field.getLayoutParams().width;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width * 7 / 5);
        params.setMargins(left, top, 0, 0);
        parent.addView(card, params);
    }

    public void clearGameField() {
        for (RelativeLayout field : fields) {
            field.removeAllViews();
        }
    }
}
